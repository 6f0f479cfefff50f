package it.gonzo.searchengine.similarity.model;

import java.math.BigInteger;

/**
 * Subclasses supply only the hit counts and the index size G; every score here is derived from
 * those two calls.
 */
public abstract class AbstractSearchEngineSimilarity implements SearchEngineSimilarityIF {

	
	/**
	 * returns the greater number between n1 and n2.
	 * 
	 * @param n1
	 * 		a double value.
	 * @param n2
	 * 		a double value.
	 * @return
	 * 		the greater number.
	 */
	@Override
	public double getMax(double n1, double n2){
		if(n1>n2)
			return n1;
		else
			return n2;
	}
	
	/**
	 * returns the lesser number between n1 and n2.
	 * 
	 * @param n1
	 * 		a double value.
	 * @param n2
	 * 		a double value.
	 * @return
	 * 		the lesser number.
	 */
	@Override
	public double getMin(double n1, double n2){
		if(n1<n2)
			return n1;
		else
			return n2;
	}
	
	
	/**
	 * Returns the total hit count of the given word on a search engine.
	 * This method is abstract and you have to implement it according to
	 * your purpose.
	 * 
	 * @param word
	 * 		the word of which you want to know how many hits are scored.
	 * @return
	 * 		number of hits as a big number.
	 */
	public abstract BigInteger getHitsCount(String word);

	/**
	 * Returns the total number of indexed documents on a search engine.
	 * This method is abstract and you have to implement it according to
	 * your purpose.
	 * 
	 * @return
	 * 		number of indexed documents as a big number.
	 */
	public abstract BigInteger getTotalCount();

	
	/**
	 * Returns the number of common hits that can be achieved by the
	 * two given words on a search engine.
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		number of common hits.
	 */
	public BigInteger getHitsCommon(String word1, String word2) {
		// Common hits are the hit count of both words sent as one space-joined query, e.g. "car
		// automobile".
		String query =word1+" "+word2;
		return getHitsCount(query);
	}
	

	/**
	 * Gets the similarity of the two given words using the Normalized Google
	 * Distance method, by R.Cilibrasi and P.Vitanyi.
	 * The similarity between two words is computed as:
	 * <div> NGD(x,y) = 1 - ( (log(G/f(x,y)) - min{ log(G/f(x)), log(G/f(y)) }) / max{ log(G/f(x)), log(G/f(y)) } ) </div>
	 * Where f(x) and f(y) are respectively the number of hits achieved by the word
	 * 'x' and the word 'y' respectively, in the web (using SECs); f(x,y)
	 * stands for the number of common hit scored by words 'x' adn 'y'.
	 * G, instead, stands for the number of indexed items (i.e., documents)
	 * on the web.
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		a correlation score; the higher the score, the more the two
	 * 		given words are related.
	 */
	@Override
	public double getNGDSimilarity(String word1, String word2) {
		// Issues three hit-count queries (each word, then both together) before computing.
		return calculateNGD(getHitsCount(word1), getHitsCount(word2), getHitsCommon(word1, word2));
	}

	/**
	 * Each term is log10(G/f), with G from getTotalCount(). With G=1e11, f(x)=1e8, f(y)=1e7 and
	 * f(x,y)=1e6 the terms are 3, 4 and 5, so the result is 1-(5-3)/4 = 0.5. When both word counts
	 * are below G, zero common hits make the common term infinite and the result negative
	 * infinity.
	 */
	public double calculateNGD(BigInteger hits_word1, BigInteger hits_word2, BigInteger hits_common){
		double gx_w1 = hits_word1.doubleValue()/getTotalCount().doubleValue();
			gx_w1 = Math.log10(1/gx_w1);
			
		double gx_w2 = hits_word2.doubleValue()/getTotalCount().doubleValue();
			gx_w2 = Math.log10(1/gx_w2);
			
		double gx_common = hits_common.doubleValue()/getTotalCount().doubleValue();
			gx_common = Math.log10(1/gx_common);
			
		return (1-((gx_common-getMin(gx_w1,gx_w2))/getMax(gx_w1,gx_w2)));
	}

	/**
	 * Gets the similarity of the two given words using the Point Mutual Information
	 * method, by Turney.
	 * The similarity between two words is computed as:
	 * <div> PMI-IR(problem,solution) = hits(problem.solution) / hits(solution) </div>
	 * With hits(X) we denote the quantity of hits scored by X in a Search Engine.
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		the ratio between the two hit counts.
	 */
	@Override
	public double getTurneyScore1(String word1, String word2){
		// The query joins the words with a dot, e.g. "problem.solution". Zero hits for word2
		// divide by zero, giving infinity, or NaN if the numerator is also zero.
		BigInteger sc1 = getHitsCount(word1+"."+word2);
		BigInteger sc2 = getHitsCount(word2);
		return sc1.doubleValue()/sc2.doubleValue();
	}
	
	/**
	 * Gets the similarity of the two given words using the Point Mutual Information
	 * method, by Turney.
	 * The similarity between two words is computed as:
	 * <div> PMI-IR(problem,solution) = hits(problem NEAR solution) / hits(solution) </div>
	 * With hits(X) we denote the quantity of hits scored by X in a Search Engine.
	 * 
	 * This implementation uses the proximity search operator 'NEAR'.
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		the ratio between the two hit counts.
	 */
	@Override
	public double getTurneyScore2(String word1, String word2){
		// Same ratio and the same zero-denominator behaviour as score 1, with a NEAR query as
		// numerator.
		BigInteger sc1 = getHitsCount(word1+" NEAR "+word2);
		BigInteger sc2 = getHitsCount(word2);
		return sc1.doubleValue()/sc2.doubleValue();
	}
	
	/**
	 * Gets the similarity of the two given words using the Point Mutual Information
	 * method, by Turney.
	 * The similarity between two words is computed as:
	 * <div> PMI-IR(problem,solution) = hits(problem NEAR solution AND NOT problem OR solution NEAR not) / hits(solution AND NOT solution NEAR NOT) </div>
	 * With hits(X) we denote the quantity of hits scored by X in a Search Engine.
	 * 
	 * This implementation uses the proximity search operator 'NEAR'.
	 * 
	 * @param word1
	 * 		a single-Token word.
	 * @param word2
	 * 		a single-Token word.
	 * @return
	 * 		the ratio between the two hit counts.
	 */
	@Override
	public double getTurneyScore3(String word1, String word2){
		// For "a" and "b" the numerator query is literally "a NEAR b AND NOT a OR b NEAR not"; how
		// the operators group is decided by the search engine.
		BigInteger sc1 = getHitsCount(word1+" NEAR "+word2 +" AND NOT "
									+word1+" OR "+word2+" NEAR not");
		BigInteger sc2 = getHitsCount(word2 +" AND NOT "+word2+" NEAR NOT");
		return sc1.doubleValue()/sc2.doubleValue();
	}
	
	
}
