/*
 * Performs HTTP requests for the Udesk request layer with Apache HttpClient. performRequest picks
 * the handler by method code. executeGet sends a GET with JSON headers and timeouts through
 * NBSInstrumentation. convertResponse copies the status, length, body stream and headers into a
 * UdeskHttpResponse.
 */
package udesk.core.http;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class UdeskHttpClientStack implements UdeskHttpStack {

	private HttpResponse executeGet(String url) {
		HttpResponse response = null;
		try {
			// A new client is built on each call, so no connection state is shared between
			// requests.
			HttpClient client = new DefaultHttpClient();
			HttpGet get = new HttpGet(url);
			get.addHeader("charset", "UTF-8");
			get.addHeader("Accept", "application/json");
			get.addHeader("Content-Type", "application/json; charset=UTF-8");
			HttpParams paraams = client.getParams();
			// Timeouts are 15000 ms to connect and 10000 ms waiting for socket data.
			HttpConnectionParams.setConnectionTimeout(paraams, 15000);
			HttpConnectionParams.setSoTimeout(paraams, 10000);
			response = NBSInstrumentation.execute(client, get);
		} catch (Throwable e) {
			// Failures escape unchecked, so a failed request throws instead of returning null.
			throw sneakyThrow(e);
		}

		return response;
	}

	private UdeskHttpResponse convertResponse(HttpResponse httpResponse) {
		UdeskHttpResponse response = new UdeskHttpResponse();
		HttpEntity entity = httpResponse.getEntity();
		if (entity != null) {
			response.setContentLength(entity.getContentLength());
		}
		response.setResponseCode(httpResponse.getStatusLine().getStatusCode());
		try {
			if (entity != null) {
				// The body stream is passed on unread, so reading and closing it falls to whoever
				// uses the response.
				response.setContentStream(entity.getContent());
			}
		} catch (IOException e) {
			throw sneakyThrow(e);
		}
		// A HashMap keeps one value per name, so when a header such as Set-Cookie repeats, the
		// later value overwrites the earlier one.
		Map<String, String> headers = new HashMap<String, String>();
		for (Header header : httpResponse.getAllHeaders()) {
			headers.put(header.getName(), header.getValue());
		}

		response.setHeaders(headers);
		return response;
	}

	@Override
	public UdeskHttpResponse performRequest(UdeskRequest request) {

		String url = request.getUrl();
		int method = request.getMethod();
		HttpResponse response = null;

		// only method 0 is handled, as a GET request
		switch (method) {
		case 0:
			response = executeGet(url);
			break;
		}

		if (response != null) {
			return convertResponse(response);
		} else {
			// Reached for any method code other than 0, since no request was sent.
			return null;
		}
	}

	// rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The generic cast is erased at runtime, so the original exception propagates unchanged.
		// The RuntimeException return type only lets callers write "throw sneakyThrow(e)"; no
		// value is ever returned.
		throw (T) thrown;
	}
}
