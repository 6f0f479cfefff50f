package com.yahoo.search;

/**
 * Stand-in for the Yahoo! search SDK request: the query text alone.
 */
public class WebSearchRequest {

	private final String query;

	public WebSearchRequest(String query) {
		this.query = query;
	}

	public String getQuery() {
		return query;
	}
}
