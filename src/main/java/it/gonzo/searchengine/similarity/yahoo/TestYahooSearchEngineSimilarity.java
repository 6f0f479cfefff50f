/*
 * Prints the Yahoo NEAR-based Turney score: hits("tank NEAR panzer") divided by hits("panzer").
 */
package it.gonzo.searchengine.similarity.yahoo;

public class TestYahooSearchEngineSimilarity {

	public static void main(String[] args){
		YahooSearchEngineSimilarity yahoo_sim = new YahooSearchEngineSimilarity();
		System.out.println(yahoo_sim.getTurneyScore2("tank", "panzer"));
	}
}
