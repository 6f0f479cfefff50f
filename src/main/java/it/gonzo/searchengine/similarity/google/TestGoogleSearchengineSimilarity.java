/*
 * Standalone check that builds the Google backend and prints its NGD score for "car" and
 * "automobile".
 */
package it.gonzo.searchengine.similarity.google;

public class TestGoogleSearchengineSimilarity {

	public static void main(String args[]){
		
		GoogleSearchEngineSimilarity google_sim = new GoogleSearchEngineSimilarity();
		System.out.println(google_sim.getNGDSimilarity("car", "automobile"));
		
	}
	
	
}
