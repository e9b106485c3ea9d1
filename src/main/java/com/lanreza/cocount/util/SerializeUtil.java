package com.lanreza.cocount.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象序列化工具类.
 * <p/>
 * <p>
 * <b>使用例子</b>
 * <ul>
 * <li>写入缓存： <br/>
 * {@code
 * public void writeCache(T data) {
 * 	SerializeUtil<T> su = new SerializeUtil<T>();
 * 	su.writeDataToFile(data, "cacheFilePath");
 * 	}
 * }
 * </li>
 * <li>获取缓存： <br/>
 * {@code
 * public T readCache() {
 * 	SerializeUtil<T> su = new SerializeUtil<T>();
 * 	return su.readDataToFile("cacheFilePath");
 * 	}
 * }
 * </li>
 * </ul>
 * </p>
 */
public class SerializeUtil<T> {

    /***
     * 对象写入文件.
     * 
     * @param data 对象数据
     * @param filePath 需要写入的文件路径
     */
    public void writeDataToFile(T data, String filePath) {

        // Overwrites any existing file; data must be Serializable. Every failure, including a
        // missing parent directory, is only printed, so the caller cannot tell success from
        // failure.
        ObjectOutputStream oos = null;
        try {
            File fileff = new File(filePath);
            if (!fileff.exists()) {
                fileff.createNewFile();
            }
            oos = new ObjectOutputStream(new FileOutputStream(fileff));
            oos.writeObject(data);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    // Closing flushes the stream's buffered bytes to the file.
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /***
     * 从文件反序列化得到对象数据.
     * 
     * @param filePath 文件路径
     * @return 反序列化的对象数据
     */
    @SuppressWarnings("unchecked")
    public T readDataToFile(String filePath) {
        // Returns null when the file is missing, unreadable, or holds an unknown class.
        T data = null;
        File f = new File(filePath);
        // 如果文件不存在，直接返回null
        if (!f.exists()) {
            return data;
        }
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(new FileInputStream(filePath));
            // Unchecked cast: a stored object of another type fails only where the caller uses it
            // as T.
            data = (T) ois.readObject();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return data;
    }

}
