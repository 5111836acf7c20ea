package com.jalleto.dianbo.module.common.utils;

/**
 * File data helpers.
 */
public class FileUtils {

    /** Builds a data URI from a mime type and base64 content. */
    public static String appendFileType(String mimeType, String base64) {
        return "data:" + mimeType + ";base64," + base64;
    }
}
