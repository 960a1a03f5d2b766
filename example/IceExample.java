/*
 * Starts the client against the one host:port in the first argument, then prints as JSON a first
 * page of up to 10 users, meals whose name matches the given word, the SKUs of meal 1 and the
 * promotion for a goods amount of 250.
 */
import com.fensanex.admin.ice.IceInit;
import com.fensanex.admin.ice.business.MealClient;
import com.fensanex.admin.ice.business.MealSkusClient;
import com.fensanex.admin.ice.business.OrderClient;
import com.fensanex.admin.ice.business.UserClient;
import com.fensanex.ice.common.util.JsonUtil;

/**
 * 示例：IceExample 127.0.0.1:10000 (先启动stubs/中的商城服务替身)
 */
public class IceExample {

	public static void main(String[] args) {
		// args[0] must be present; running with no argument throws ArrayIndexOutOfBoundsException
		// before any call is made.
		new IceInit(args[0]);
		System.out.println("users: " + JsonUtil.toJson(UserClient.getUserList("", "", "1", "10")));
		System.out.println("meals: " + JsonUtil.toJson(MealClient.getList("", "蛋糕", "", "", "1", "10")));
		System.out.println("skus of meal 1: " + JsonUtil.toJson(MealSkusClient.getMealSkusByMealId(1)));
		System.out.println("promotion for 250: " + JsonUtil.toJson(OrderClient.getOrderPromotion("250")));
		System.exit(0); // Ice客户端线程不是守护线程
	}
}
