package websearch;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

/**
 * Stand-in for the web search engines (Google's and Yahoo!'s services cannot be reached): counts the
 * documents of a plain-text corpus, one document a line, in the file named by the system property
 * websearch.corpus (default ./corpus.txt). A document is a hit when it holds every word of the
 * query, matched whole and ignoring case; the query splits into words at every non-letter and the
 * operators NEAR, AND, OR, NOT (upper case) are dropped.
 *
 * The Yahoo! SDK stand-in calls countHits directly; main serves the Google measure over HTTP on
 * 127.0.0.1, port from its first argument, answering {"searchInformation":{"totalResults":"N"}}
 * for the query in the q parameter.
 */
public class CorpusSearchEngine {

	private static final Set<String> OPERATORS = new HashSet<String>(Arrays.asList("NEAR", "AND", "OR", "NOT"));

	public static BigInteger countHits(String query) throws IOException {
		LinkedList<String> words = new LinkedList<String>();
		for (String w : query.split("[^\\p{L}]+")) {
			if (w.length() > 0 && !OPERATORS.contains(w))
				words.add(w.toLowerCase());
		}
		long hits = 0;
		BufferedReader corpus = new BufferedReader(new FileReader(System.getProperty("websearch.corpus", "corpus.txt")));
		try {
			String line;
			while ((line = corpus.readLine()) != null) {
				Set<String> document = new HashSet<String>(Arrays.asList(line.toLowerCase().split("[^\\p{L}]+")));
				if (!words.isEmpty() && document.containsAll(words))
					hits++;
			}
		} finally {
			corpus.close();
		}
		return BigInteger.valueOf(hits);
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			String query = "";
			String raw = exchange.getRequestURI().getRawQuery();
			for (String param : raw == null ? new String[0] : raw.split("&")) {
				if (param.startsWith("q="))
					query = URLDecoder.decode(param.substring(2), StandardCharsets.UTF_8);
			}
			int status = 200;
			String body;
			try {
				body = "{\"searchInformation\":{\"totalResults\":\"" + countHits(query) + "\"}}";
			} catch (IOException e) {
				status = 500;
				body = "{\"error\":\"" + e.getMessage() + "\"}";
			}
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, bytes.length);
			OutputStream out = exchange.getResponseBody();
			out.write(bytes);
			out.close();
		});
		server.start();
		System.out.println("Corpus search engine on http://127.0.0.1:" + args[0] + "/");
	}
}
