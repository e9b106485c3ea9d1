/*
 * Reads app assets, either fully into a string or as an open stream that the caller must close.
 */
package com.lorrevik.velrovo.fruits.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileTool {
	public static String loadAsset(Context ctx, String file) {
		String fileContent = null;
		InputStream is = null;

		byte[] buff = new byte[1024];
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		try {
			is = ctx.getAssets().open(file);

			while(true) {
				int numread = is.read(buff);
				// read returns -1 at end of stream. After a failed read, the bytes gathered so far
				// are kept, so the result may be empty or partial but is never null.
				if(numread <= 0) {
					break;
				}

				bos.write(buff, 0, numread);
			}
		}
		catch(IOException e) {
			e.printStackTrace();
		}

		// Decodes the bytes with the platform default charset.
		fileContent = bos.toString();

		try {
			bos.close();

			if(is != null) {
				is.close();
			}
		}
		catch (IOException e) {
			e.printStackTrace();
		}

		return fileContent;
	}

	public static InputStream streamFromAsset(Context ctx, String file) {
		InputStream stream = null;

		try {
			stream = ctx.getAssets().open(file);
		}
		catch(Exception e) {
			// no op
		}

		// Null when the asset cannot be opened.
		return stream;
	}
}
