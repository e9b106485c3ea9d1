/*
 * Meant to run on its own thread: run stays in the accept loop until an IOException occurs or the
 * thread is found interrupted after an accept, and it closes the server socket on every exit path.
 */
package com.lorrevik.velrovo.fruits.service;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.util.Log;

import java.io.IOException;

/**
 * ServiceSocket 的本地套接字服务：以包名为名监听，其他进程连上即知应用在运行；每个连接接受后关闭。
 */
public class ServerThread implements Runnable {
    public static final String NAME = "com.lorrevik.velrovo.fruits";

    @Override
    public void run() {
        LocalServerSocket server = null;
        try {
            // The constructor throws IOException if the name cannot be bound, for example when
            // another server already holds it; run then only logs the error and returns.
            server = new LocalServerSocket(NAME);
            // Interruption is checked only between connections, so a thread blocked in accept
            // keeps waiting until a client connects.
            while (!Thread.currentThread().isInterrupted()) {
                LocalSocket client = server.accept();
                client.close();
            }
        } catch (IOException e) {
            Log.e("ServerThread", "local socket", e);
        } finally {
            if (server != null) {
                try {
                    server.close();
                } catch (IOException e) {
                    Log.e("ServerThread", "local socket close", e);
                }
            }
        }
    }
}
