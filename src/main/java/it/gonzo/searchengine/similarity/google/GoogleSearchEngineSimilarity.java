package it.gonzo.searchengine.similarity.google;

import it.gonzo.searchengine.similarity.model.AbstractSearchEngineSimilarity;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Hit counts come from Google's Custom Search JSON API (searchInformation.totalResults), while the
 * index size G is a fixed constant rather than a queried value. The endpoint is read from the
 * system property google.search.endpoint.
 */
public class GoogleSearchEngineSimilarity
						extends AbstractSearchEngineSimilarity {

	private static final BigInteger TOTAL_COUNT = 
			new BigInteger("100000000000"); 
		// assumed number of indexed web pages
	private static final Pattern TOTAL_RESULTS = Pattern.compile("\"totalResults\"\\s*:\\s*\"?(\\d+)");
	private String endpoint;
	private String api_key;
	private String engine_id;

	/**
	 * Creates a new similarity measure that retrieves hit counts from
	 * the Google search engine.
	 */
	public GoogleSearchEngineSimilarity(){
		endpoint = System.getProperty("google.search.endpoint", "https://www.googleapis.com/customsearch/v1");
		api_key = "YOUR_API_KEY";
		engine_id = "YOUR_ENGINE_ID";
	}

	/**
	 * makes a query to Google search and returns the number of hits 
	 * for the given word. 
	 * 
	 * @param word
	 * 		the word to be queried on the search engine
	 * @return
	 * 		number of hits grabbed on the search engine
	 */
	@Override
	public BigInteger getHitsCount(String word) {
		// An IOException is rethrown as a RuntimeException, as in the Yahoo measure, so a failed
		// search is not taken for zero hits.
		BigInteger hit_count = BigInteger.ZERO;
		try {
			URL url = new URL(endpoint + "?key=" + api_key + "&cx=" + engine_id
					+ "&q=" + URLEncoder.encode(word, StandardCharsets.UTF_8));
			HttpURLConnection connection = (HttpURLConnection) url.openConnection();
			InputStream in = connection.getInputStream();
			String response = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			in.close();
			Matcher m = TOTAL_RESULTS.matcher(response);
			if (m.find())
				hit_count = new BigInteger(m.group(1));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return hit_count;
	}

	@Override
	public BigInteger getTotalCount() {
		return TOTAL_COUNT;
	}
}
