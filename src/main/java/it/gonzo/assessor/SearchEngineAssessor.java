/*
 * Routes a word-pair similarity request to one of two search-engine backends, picked by a
 * case-insensitive engine name. Both backends are built once in the constructor and reused by
 * every call. An unmatched engine name or score type returns Double.NEGATIVE_INFINITY instead of
 * throwing.
 */
package it.gonzo.assessor;

import it.gonzo.searchengine.similarity.google.GoogleSearchEngineSimilarity;
import it.gonzo.searchengine.similarity.yahoo.YahooSearchEngineSimilarity;
import it.gonzo.similarity.utils.SimilarityConstants;

public class SearchEngineAssessor {

	public YahooSearchEngineSimilarity yahoo_sim;
	GoogleSearchEngineSimilarity google_sim;
	
	
	public SearchEngineAssessor(){
		yahoo_sim = new YahooSearchEngineSimilarity();
		google_sim = new GoogleSearchEngineSimilarity();
	}

	/**
	 * With the Yahoo backend and its assumed 1e11 pages, hits of 1e9, 1e8 and 1e7 for word1, word2
	 * and both give logs 2, 3 and 4, so the score is 1 - (4 - 2) / 3 ≈ 0.33.
	 */
	public double getNGDSimilarity(String word1, String word2, String search_engine){

		if(search_engine.equalsIgnoreCase("Google")){
			return google_sim.getNGDSimilarity(word1, word2);
		}
		else if(search_engine.equalsIgnoreCase("Yahoo")){
			return yahoo_sim.getNGDSimilarity(word1, word2);
		}
		
		return Double.NEGATIVE_INFINITY;
	}
	
	/**
	 * Google handles only TURNEY_SCORE_1, so Google with score 2 or 3 falls through to
	 * NEGATIVE_INFINITY.
	 */
	public double getPMIIRSimilarity(String word1, String word2, String search_engine, int score_type){
		
		if(search_engine.equalsIgnoreCase("Google") && score_type==SimilarityConstants.TURNEY_SCORE_1){
			return google_sim.getTurneyScore1(word1, word2);
		}
		else if(search_engine.equalsIgnoreCase("Yahoo") && score_type==SimilarityConstants.TURNEY_SCORE_1){
			return yahoo_sim.getTurneyScore1(word1, word2);
		}
		else if(search_engine.equalsIgnoreCase("Yahoo") && score_type==SimilarityConstants.TURNEY_SCORE_2){
			return yahoo_sim.getTurneyScore2(word1, word2);
		}
		else if(search_engine.equalsIgnoreCase("Yahoo") && score_type==SimilarityConstants.TURNEY_SCORE_3){
			return yahoo_sim.getTurneyScore3(word1, word2);
		}
		
		return Double.NEGATIVE_INFINITY;
	}
	

}
