package com.yahoo.search;

import java.math.BigInteger;

/**
 * Stand-in for the Yahoo! search SDK results: the total hit count alone.
 */
public class WebSearchResults {

	private final BigInteger totalResultsAvailable;

	public WebSearchResults(BigInteger totalResultsAvailable) {
		this.totalResultsAvailable = totalResultsAvailable;
	}

	public BigInteger getTotalResultsAvailable() {
		return totalResultsAvailable;
	}
}
