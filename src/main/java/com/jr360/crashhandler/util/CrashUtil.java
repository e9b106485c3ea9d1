/*
 * Reads text files into strings in two ways. readTxtFile reads raw bytes and decodes them with the
 * platform default charset. readFile, through readToBuffer, reads line by line and normalises line
 * endings.
 */
package com.jr360.crashhandler.util;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CrashUtil {
    /**
     * 读取文本文件中的内容
     *
     * @param strFilePath
     *            文件路径
     * @return 文本内容
     */
    public static String readTxtFile(String strFilePath) {
        // Returns "" when the file is missing or a read fails, because text is appended only after
        // the whole read loop finishes. Exceptions are printed, not thrown.
        String content = ""; // 文件内容字符串
        // 打开文件
        StringBuffer content2 = new StringBuffer();
        // Reads in 1024-byte chunks and writes only the first length bytes of each, so a short
        // final chunk adds no stale bytes.
        byte[] temp = new byte[1024];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = null;
        try {
            in = new FileInputStream(strFilePath);
            int length;
            while((length = in.read(temp)) != -1){
                bytes.write(temp, 0, length);
            }
            content2.append(bytes.toString());

            in.close();
            in = null;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null)
                    in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        content = content2.toString();
        return content;
    }
    /**
     * Adds "\n" after every line, so "a\r\nb" becomes "a\nb\n" and an empty file adds nothing. The
     * reader uses the platform default charset, and I/O errors reach the caller.
     */
    public static void readToBuffer(StringBuffer buffer, String filePath) throws IOException {
        InputStream is = new FileInputStream(filePath);
        String line; // 用来保存每行读取的内容
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        line = reader.readLine(); // 读取第一行
        while (line != null) { // 如果 line 为空说明读完了
            buffer.append(line); // 将读到的内容添加到 buffer 中
            buffer.append("\n"); // 添加换行符
            line = reader.readLine(); // 读取下一行
        }
        reader.close();
        is.close();
    }

    /**
     * Wraps readToBuffer with a fresh buffer, so each call returns only this file's text.
     */
    public static String readFile(String filePath) throws IOException {
        StringBuffer sb = new StringBuffer();
        readToBuffer(sb, filePath);
        return sb.toString();
    }
}
