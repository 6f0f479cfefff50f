package it.gonzo.searchengine.similarity.yahoo;

import com.yahoo.search.SearchClient;
import com.yahoo.search.SearchException;
import com.yahoo.search.WebSearchRequest;
import com.yahoo.search.WebSearchResults;

import it.gonzo.searchengine.similarity.model.AbstractSearchEngineSimilarity;

import java.io.IOException;
import java.math.BigInteger;

/**
 * Hit counts come from Yahoo web search, while the index size G is a fixed constant rather than a
 * queried value.
 */
public class YahooSearchEngineSimilarity
						extends AbstractSearchEngineSimilarity {


	private static final BigInteger TOTAL_COUNT = 
			new BigInteger("100000000000"); 
		// assumed number of indexed web pages
	private SearchClient search_client;
	
	/**
	 * Creates a new similarity measure that retrieves hit counts from
	 * the Yahoo! search engine.
	 */
	public YahooSearchEngineSimilarity(){
		 search_client = new SearchClient("YOUR_APP_ID");
	}
	
	/**
	 * makes a query to Yahoo! search and returns the number of hits 
	 * for the given word. 
	 * 
	 * @param word
	 * 		the word to be queried on the search engine
	 * @return
	 * 		number of hits grabbed on the search engine
	 */
	@Override
	public BigInteger getHitsCount(String word) {
		// An IOException or SearchException is rethrown as a RuntimeException, so a failed search
		// is not taken for zero hits.
		BigInteger hit_count = BigInteger.ZERO;
		 WebSearchResults results = null;
			try {
				results = search_client.webSearch(new WebSearchRequest(word));
			} catch (IOException e) {
				throw new RuntimeException(e);
			} catch (SearchException e) {
				throw new RuntimeException(e);
			}
			
		if(results != null)
			hit_count = results.getTotalResultsAvailable();
		return hit_count;
	}


	@Override
	public BigInteger getTotalCount() {
		return TOTAL_COUNT;
	}

	/**
	 * These overrides only delegate to the base formulas.
	 */
	@Override
	public double getTurneyScore1(String word1, String word2){
		return super.getTurneyScore1(word1, word2);
	}

	@Override
	public double getTurneyScore2(String word1, String word2){
		return super.getTurneyScore2(word1, word2);
	}

	@Override
	public double getTurneyScore3(String word1, String word2){
		return super.getTurneyScore3(word1, word2);
	}

}
