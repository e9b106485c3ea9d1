/*
 * Sends log lines to a UDP syslog host on port 5000 through a SmartExecutor, also writing them to
 * a java.util.logging logger. Callers must call init before report; until then, or after init
 * fails, submit has no executor and drops the task. The host is picked at random from a
 * comma-separated list in the logreport.host system property.
 */
package com.velrovo.core;

import com.velrovo.concurrent.SmartExecutor;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.productivity.java.syslog4j.Syslog;
import org.productivity.java.syslog4j.SyslogIF;

public class LogReport {

	public static final String TAG = LogReport.class.getSimpleName();

	private static volatile LogReport instance;

	protected LogReport(){}



	/**
	 * Double-checked locking; the volatile field makes the fully built instance visible to other
	 * threads.
	 */
	public static LogReport getInstance(){
		if(instance==null){
			synchronized (LogReport.class){
				if(instance==null)
					instance = new LogReport();
			}
		}
		return instance;
	}

	private Logger logger= Logger.getLogger(TAG);
	private SyslogIF syslog;
	String[] ips = System.getProperty("logreport.host", "203.0.113.39,203.0.113.40").split(",");


	private SmartExecutor smartExecutor;
	public void init(){

		try {
			// Math.random() is in [0,1), so with two hosts the index is 0 or 1, never out of
			// range.
			int random = (int) (Math.random()*ips.length);
			smartExecutor = new SmartExecutor();
			syslog = Syslog.getInstance("udp");
			syslog.getConfig().setHost(ips[random]);
			syslog.getConfig().setPort(5000);
		} catch (Exception e) {
			logger.log(Level.WARNING, "Syslog setup failed", e);
			// On failure the singleton is cleared so a later getInstance builds a fresh object,
			// and reporting on this one becomes a no-op.
			instance = null;
			syslog = null;
			smartExecutor = null;
		}

    }

	public void submit(Runnable runnable){
		if (smartExecutor == null) {
			return;
		}
		smartExecutor.submit(runnable);
	}


	/**
	 * The logger and syslog calls run on the executor thread, not the caller's.
	 */
	public void report(final String content){
		Runnable run = new Runnable() {
			@Override
			public void run() {
				logger.info(content);
				syslog.notice(content);
			}
		};
		submit(run);

	}



	/**
	 * Starts ten threads that each call report in an endless loop.
	 */
	public static void main(String[] args){
		final LogReport logReport = new LogReport();
		logReport.init();
		int i = 0;
		int t=10;
		for(;i<t;i++){
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					testReport(logReport);
				}
			});
			thread.start();
		}

	}

	private static void testReport(LogReport logReport){

		while(true){
			try {
				// sleep(0) only yields; the loop keeps submitting as fast as it can.
				Thread.sleep(0);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			long timestamp = System.currentTimeMillis()/1000l;
			String mac = "00:00:5e:00:53:01";
			String terminal = "Meizu";
			String usn="10000000000";
			StringBuilder sb = new StringBuilder();
			sb.append("device=").append("android");
			sb.append(" timestamp=").append(String.valueOf(timestamp));
			sb.append(" mac=").append(mac);
			sb.append(" terminal=").append(terminal);
			sb.append(" usn=").append(usn);
			sb.append(" level_s=").append("guanyuwomen");
			logReport.report(sb.toString());
		}
	}



}
