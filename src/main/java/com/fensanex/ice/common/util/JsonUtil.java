/*
 * Wraps one shared Jackson ObjectMapper for turning beans into JSON and back. Each checked
 * IOException is rethrown unchanged inside a RuntimeException, so callers need no try blocks.
 */
package com.fensanex.ice.common.util;

import java.io.IOException;

import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public class JsonUtil {

	/**
	 * Unknown properties are ignored, so extra fields in a server reply do not make parsing fail.
	 */
	private static final ObjectMapper mapper = new ObjectMapper()
			.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);

	public static <T> T toBean(String json, Class<T> clazz) {
		try {
			return mapper.readValue(json, clazz);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Use this overload for generic results such as PageList<Meal>, where a plain Class cannot
	 * carry the element type.
	 */
	public static <T> T toBean(String json, TypeReference<T> type) {
		try {
			return mapper.readValue(json, type);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static String toJson(Object obj) {
		try {
			return mapper.writeValueAsString(obj);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
