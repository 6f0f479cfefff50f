package com.yahoo.search;

import java.io.IOException;

import websearch.CorpusSearchEngine;

/**
 * Stand-in for the Yahoo! search SDK client (the SDK is served nowhere and its service is gone):
 * answers web searches from the corpus search engine in stubs/websearch. The application id is
 * not checked.
 */
public class SearchClient {

	public SearchClient(String appId) {
	}

	public WebSearchResults webSearch(WebSearchRequest request) throws IOException, SearchException {
		return new WebSearchResults(CorpusSearchEngine.countHits(request.getQuery()));
	}
}
