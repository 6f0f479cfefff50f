package it.gonzo.similarity.wordnet.model;

import it.gonzo.searchengine.similarity.google.GoogleSearchEngineSimilarity;
import it.gonzo.searchengine.similarity.yahoo.YahooSearchEngineSimilarity;
import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.utils.TaggedToken;
import it.gonzo.similarity.wordnet.adjectives.WordNetAdjectiveSimilarityMeasure;
import it.gonzo.similarity.wordnet.adverbs.WordNetAdverbsSimilarityMeasure;
import it.gonzo.similarity.wordnet.nouns.WordNetNounICSimilarityMeasure;
import it.gonzo.similarity.wordnet.verbs.WordNetVerbSimilarityMeasure;

/**
 * Class that takes care of calculating the similarity between two words using
 * the appropriate similarity measure. In particular : every similarity measure
 * deals with the specific Part-of-Speech tag in order to avoid the problem of
 * finding a relationship between different POS. Similarity calculated on basis
 * of WordNet is other the similarity based on search engines.
 * 
 */
public class WordSimilarityCalculator {

	/**
	 * Each field serves one Part-of-Speech or one search engine; if one is null, only the calls
	 * routed to it throw NullPointerException.
	 */
	private WordNetNounICSimilarityMeasure noun_assessor;
	private WordNetVerbSimilarityMeasure verb_assessor;
	private WordNetAdjectiveSimilarityMeasure adj_assessor;
	private GoogleSearchEngineSimilarity google_assessor;
	private YahooSearchEngineSimilarity yahoo_assessor;
	private WordNetAdverbsSimilarityMeasure adv_assessor;

	/**
	 * Defaul constructor
	 * 
	 */
	public WordSimilarityCalculator() {
		// The first argument is the measure name and the second the source label; the noun measure
		// is bound to ./NounIndex, resolved against the working directory.
		this.noun_assessor = new WordNetNounICSimilarityMeasure("Noun sim",
				"WordNet 3.0");
		this.verb_assessor = new WordNetVerbSimilarityMeasure("Verb sim","WordNet 3.0");
		this.adj_assessor = new WordNetAdjectiveSimilarityMeasure("Adj sim","WordNet 3.0");
		this.adv_assessor=new WordNetAdverbsSimilarityMeasure("Adv sim", "WordNet 3.0");
		

		// Both search-engine measures are created on construction, even when only WordNet
		// similarity is used.
		this.yahoo_assessor=new YahooSearchEngineSimilarity();
		 this.google_assessor=new GoogleSearchEngineSimilarity();
		
				

	}

	

	/**
	 * @return the noun_assessor
	 */
	public WordNetNounICSimilarityMeasure getNoun_assessor() {
		return noun_assessor;
	}



	/**
	 * @param noun_assessor
	 *            the noun_assessor to set
	 */
	public void setNoun_assessor(WordNetNounICSimilarityMeasure noun_assessor) {
		// There is no null check, so a null set here surfaces on the next noun call.
		this.noun_assessor = noun_assessor;
	}



	/**
	 * @return the verb_assessor
	 */
	public WordNetVerbSimilarityMeasure getVerb_assessor() {
		return verb_assessor;
	}



	/**
	 * @param verb_assessor
	 *            the verb_assessor to set
	 */
	public void setVerb_assessor(WordNetVerbSimilarityMeasure verb_assessor) {
		this.verb_assessor = verb_assessor;
	}



	/**
	 * @return the adj_assessor
	 */
	public WordNetAdjectiveSimilarityMeasure getAdj_assessor() {
		return adj_assessor;
	}



	/**
	 * @param adj_assessor
	 *            the adj_assessor to set
	 */
	public void setAdj_assessor(WordNetAdjectiveSimilarityMeasure adj_assessor) {
		this.adj_assessor = adj_assessor;
	}



	/**
	 * @return the adv_assessor
	 */
	public WordNetAdverbsSimilarityMeasure getAdv_assessor() {
		return adv_assessor;
	}



	/**
	 * @param adv_assessor
	 *            the adv_assessor to set
	 */
	public void setAdv_assessor(WordNetAdverbsSimilarityMeasure adv_assessor) {
		this.adv_assessor = adv_assessor;
	}



	/**
	 * @return the google_assessor
	 */
	public GoogleSearchEngineSimilarity getGoogle_assessor() {
		return google_assessor;
	}



	/**
	 * @param google_assessor
	 *            the google_assessor to set
	 */
	public void setGoogle_assessor(GoogleSearchEngineSimilarity google_assessor) {
		this.google_assessor = google_assessor;
	}



	/**
	 * @return the yahoo_assessor
	 */
	public YahooSearchEngineSimilarity getYahoo_assessor() {
		return yahoo_assessor;
	}



	/**
	 * @param yahoo_assessor
	 *            the yahoo_assessor to set
	 */
	public void setYahoo_assessor(YahooSearchEngineSimilarity yahoo_assessor) {
		this.yahoo_assessor = yahoo_assessor;
	}



	/**
	 * Checks whether the word is contained in the lexical source of the given
	 * Part-of-Speech (N, V, ADJ or ADV).
	 */
	public boolean containWord(String word, String POS) {
		// Expects the short tags N, V, ADJ or ADV in any case, not Penn tags such as NN. Any other
		// tag gives false, and a null tag throws NullPointerException.
		if (POS.equalsIgnoreCase("N"))return noun_assessor.containWord(word);
		else if (POS.equalsIgnoreCase("V")) return verb_assessor.containWord(word);
		else if (POS.equalsIgnoreCase("ADJ")) return adj_assessor.containWord(word);
		else if (POS.equalsIgnoreCase("ADV")) return adv_assessor.containWord(word);
		else{
			return false;
		}
		
	}

	/**
	 * Computes similarity between two different words using the boundary between
	 * different Part-Of-Speech and the similarity measure in order to compare
	 * suitable words. Given two tokens, it measures the similarity among
	 * them, firstly on the basis of the Part-Of_Speech tag and secondly using
	 * the Similarity measure given as parameter to limit the domain of the
	 * search in the similarity measure.
	 * 
	 * @param token_1
	 *            the word #1
	 * @param token_2
	 *            the word #2
	 * @param measure
	 *            the similarity measure used for comparing tokens
	 * @param POS
	 *            the Part-of-Speech tag for both tokens
	 * @param SIM_TYPE
	 *            the similarity type passed to the specific measure
	 *            
	 * @return a double value representing the similarity among two different
	 *         token, 0 for an unknown Part-of-Speech
	 */
	public double getMostCommonSenseSimilarity(String token_1, String token_2,
			String measure, String POS, int SIM_TYPE) {
		// Uses the same short tags as containWord, matched ignoring case. The tag is passed on
		// unchanged, so "n" reaches the noun measure as "n".
		if (POS.equalsIgnoreCase("N"))
			return noun_assessor.getMostCommonSenseSimilarity(token_1, token_2, measure,
					POS,SIM_TYPE);
		else if (POS.equalsIgnoreCase("V"))return verb_assessor.getMostCommonSenseSimilarity(token_1, token_2, measure,	POS,SIM_TYPE);
		else if (POS.equalsIgnoreCase("ADJ"))return adj_assessor.getMostCommonSenseSimilarity(token_1, token_2, measure,POS,SIM_TYPE);
		else if (POS.equalsIgnoreCase("ADV"))return adv_assessor.getMostCommonSenseSimilarity(token_1, token_2, measure,POS,SIM_TYPE);
		// An unknown tag yields 0, which the caller cannot tell apart from a real zero similarity.
		return 0;
	}


/**
 * method that returns the similarity between two words computed by Google. 
 * 
 * Two different class of methods are applied for measuring the similarity between 
 * two different words: the normalized Google distance (NGD) and the pointwise mutual 
 * information information retrieval method (PMI-IR).
 * 
 * @param word1 the first word
 * @param word2 the second word
 * @param score_type the Turney score (1, 2 or 3) used with PMI-IR
 * @param method NGD or PMI-IR
 * @return the double value of the similarity score
 */
public double computeGoogleSimilarity(String word1, String word2, int score_type, String method){
	// Stays 0.0 when the method is neither NGD nor PMI-IR, or when PMI-IR gets a score_type other
	// than 1, 2 or 3.
	double res=0.0;
	if (method.equalsIgnoreCase("NGD")) res=google_assessor.getNGDSimilarity(word1, word2);
	else if (method.equalsIgnoreCase("PMI-IR")){
		if (score_type==SimilarityConstants.TURNEY_SCORE_1)res=google_assessor.getTurneyScore1(word1, word2);
		else if (score_type==SimilarityConstants.TURNEY_SCORE_2)res=google_assessor.getTurneyScore2(word1, word2);
		else if (score_type==SimilarityConstants.TURNEY_SCORE_3)res=google_assessor.getTurneyScore3(word1, word2);
	}
	return res;
}   

	
	/**
	 * Yahoo counterpart of computeGoogleSimilarity, with the same method names and score types,
	 * and 0.0 for unrecognised values.
	 */
	public double computeYahooSimilarity(String word1, String word2, int score_type, String method){
		double res=0.0;
		if (method.equalsIgnoreCase("NGD")) res=yahoo_assessor.getNGDSimilarity(word1, word2);
		else if (method.equalsIgnoreCase("PMI-IR")){
			if (score_type==SimilarityConstants.TURNEY_SCORE_1)res=yahoo_assessor.getTurneyScore1(word1, word2);
			else if (score_type==SimilarityConstants.TURNEY_SCORE_2)res=yahoo_assessor.getTurneyScore2(word1, word2);
			else if (score_type==SimilarityConstants.TURNEY_SCORE_3)res=yahoo_assessor.getTurneyScore3(word1, word2);
		}
		return res;
	}  

	/**
	 * Computes the highest similarity among all the Part-of-Speech lexical
	 * sources that contain both words.
	 * 
	 * @param token_1
	 * @param token_2
	 * @param measure
	 * @param SIM_TYPE 
	 * 
	 * @return the maximum similarity found, 1.0 as soon as a perfect match is found
	 */
	public double computeSimilarityByMembership(TaggedToken token_1, TaggedToken token_2, String measure, int SIM_TYPE) {
		// Slots 0 to 3 hold the noun, verb, adjective and adverb scores. A lexicon that lacks
		// either word leaves its slot at 0.
		double[] sim = new double[4];
		// Because max starts at 0, negative scores are never returned, and words sharing no
		// lexicon give 0.
		double max=0;
		// it holds the brightest value in the similarity attribute, from that value is possible 
		//to state a connection with different Part of speech
		
		
		String t1 = token_1.getWord();
		String t2 = token_2.getWord();

		// Checks whether the words are contained in WordNet or other lexical source
		if (noun_assessor.containWord(t1) && noun_assessor.containWord(t2))
			sim[0] = noun_assessor.getICNounSimilarity(t1, t2, measure, "N",SIM_TYPE);

		// Each Part-of-Speech is tried independently, so a pair listed as both nouns and verbs
		// gets both scores and the larger one wins.
		if (verb_assessor.containWord(t1) && verb_assessor.containWord(t2))
			sim[1] = verb_assessor.getICVerbSimilarity(t1, t2, measure, "V",SIM_TYPE);

		if (adj_assessor.containWord(t1) && adj_assessor.containWord(t2))
			sim[2] = adj_assessor.getICAdjSimilarity(t1, t2, measure, "ADJ",SIM_TYPE);

		if (adv_assessor.containWord(t1) && adv_assessor.containWord(t2))
			sim[3] = adv_assessor.getICADVSimilarity(t1, t2, measure, "ADV",SIM_TYPE);

		
		for (int i=0;i<sim.length;i++ ){
			// Only a score of exactly 1.0 stops the scan early; 0.9999 does not, though max still
			// picks it if it is highest.
			if (sim[i]==1.0) return 1.0;
			else if (sim[i]>max){
				// For example, scores {0.4, 0, 0.7, 0} give 0.7.
				max=sim[i];
				}
		}
	 return max;
	
	}



	/**
	 * Computes similarity measure on the basis of the Part-of-Speech tags. Two
	 * different tokens are considered according to the Part-of-Speech tag
	 * attached to them. Nouns remains Nouns, Adjective remain adjective, verbs
	 * remain verbs.
	 * 
	 * @param token_1
	 *            the word #1
	 * @param token_2
	 *            the word #2
	 * @param measure
	 *            the similarity measure used for comparing tokens
	 * @param SIM_TYPE 
	 * @return a double value representing the similarity among two different token
	 */
	public double computeSimilaritybyPOS(TaggedToken token_1, TaggedToken token_2, String measure, int SIM_TYPE) {
		// Stays 0 when the tags fall into none of the groups below, for example NN against VB.
		double sim = 0;

		// This is a prefix test either way, so VB against VBZ enters here as VBZ against VB does,
		// and NN against NNS as NNS against NN; the branches below read token_1's tag.
		if (token_1.getPOS().startsWith(token_2.getPOS()) || token_2.getPOS().startsWith(token_1.getPOS())) {
			// both Nouns
			if (token_1.getPOS().startsWith("NN")){
				sim = noun_assessor.getICNounSimilarity(token_1.getWord(), token_2.getWord(), measure, "N",SIM_TYPE);}
			// NNS also starts with NN, so the noun measure runs a second time with the same
			// arguments, and the later assignment is kept.
			if (token_1.getPOS().startsWith("NNS")){
				sim = noun_assessor.getICNounSimilarity(token_1.getWord(),token_2.getWord(), measure, "N",SIM_TYPE);}
			
			// both Verbs
			if (token_1.getPOS().startsWith("VBN"))
				sim = verb_assessor.getICVerbSimilarity(token_1.getWord(),	token_2.getWord(), measure, "V", SIM_TYPE); 
			if (token_1.getPOS().startsWith("VBG"))
				sim = verb_assessor.getICVerbSimilarity(token_1.getWord(),	token_2.getWord(), measure, "V", SIM_TYPE);
			// Also true for VBN and VBG, so this call replaces the two above with identical
			// arguments. Other VB tags such as VBD or VBZ reach only this one.
			if (token_1.getPOS().startsWith("VB"))
				sim = verb_assessor.getICVerbSimilarity(token_1.getWord(),	token_2.getWord(), measure, "V", SIM_TYPE);
			
			// both Adjectives
			if (token_1.getPOS().startsWith("JJ"))
				sim = adj_assessor.getICAdjSimilarity(token_1.getWord(),token_2.getWord(), measure, "ADJ", SIM_TYPE);
		
			
			//both Adverbs
			if (token_1.getPOS().startsWith("R")) {
				// Any tag starting with R counts as an adverb here.
				sim = adv_assessor.getICADVSimilarity(token_1.getWord(),token_2.getWord(), measure, "ADV", SIM_TYPE);
				// Every adverb score is also printed to standard output.
				System.out.println("ADVERB SIM "+sim);
			}
			

		} else {
			// NoUn (A.K.A. Plural Nouns)
			if ((token_1.getPOS().startsWith("NN") && token_2.getPOS().startsWith("NNS"))
								|| ((token_1.getPOS().startsWith("NNS") && token_2.getPOS().startsWith("NN"))))
				sim = noun_assessor.getICNounSimilarity(token_1.getWord(),token_2.getWord(), measure, "N",SIM_TYPE);
				


		}
		return sim;
	}

	
	/**
	 * Compares car and driver as nouns with the measure name "Faith" and type 0; the noun index
	 * must exist at ./NounIndex.
	 */
	public static void main(String[] argv) {
		WordSimilarityCalculator ws = new WordSimilarityCalculator();
		System.out.println(ws.getMostCommonSenseSimilarity("car", "driver",
				"Faith", "N", 0));
	}
}
