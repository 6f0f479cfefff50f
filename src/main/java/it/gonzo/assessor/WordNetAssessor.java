/*
 * Groups five WordNet similarity measures, one for each part of speech plus a path-based one for
 * nouns. Each is built in the constructor with a display name and a WordNet version label. Each
 * public method forwards two words, a measure name and an information-content type to one of them,
 * and fixes the part-of-speech code so callers cannot pass a mismatched one.
 */
package it.gonzo.assessor;

import it.gonzo.similarity.wordnet.adjectives.WordNetAdjectiveSimilarityMeasure;
import it.gonzo.similarity.wordnet.adverbs.WordNetAdverbsSimilarityMeasure;
import it.gonzo.similarity.wordnet.nouns.WordNetNounICSimilarityMeasure;
import it.gonzo.similarity.wordnet.nouns.WordNetNounTopologicalSimilarityMeasure;
import it.gonzo.similarity.wordnet.verbs.WordNetVerbSimilarityMeasure;

public class WordNetAssessor {

	/**
	 * These fields are public, so callers may use a measure directly and skip the fixed
	 * part-of-speech codes.
	 */
	public WordNetNounICSimilarityMeasure IC_based_noun_assessor;
	public WordNetNounTopologicalSimilarityMeasure PATH_based_noun_assessor;

	public WordNetVerbSimilarityMeasure IC_based_verb_assessor;
	public WordNetAdjectiveSimilarityMeasure IC_based_adj_assessor;
        public WordNetAdverbsSimilarityMeasure IC_based_adv_assessor;
	
	public WordNetAssessor(){
		PATH_based_noun_assessor = new WordNetNounTopologicalSimilarityMeasure("WordNetPATHNounSim", "wordNet 3.0");
		IC_based_noun_assessor = new WordNetNounICSimilarityMeasure("WordNetICNounSim","WordNet 3.0");
		
		IC_based_verb_assessor = new WordNetVerbSimilarityMeasure("WordNetVerbSim", "WordNet 3.0");

		IC_based_adj_assessor = new WordNetAdjectiveSimilarityMeasure("WordNetSimADJ", "WordNet 3.0");
                IC_based_adv_assessor = new WordNetAdverbsSimilarityMeasure("WordNetSimADV", "WordNet 3.0");
	}

	/**
	 * The IC-based measures receive the fixed codes "N", "V", "ADJ" and "ADV", the same codes that
	 * filterbyPOS and getSumOfInformationContent use.
	 */
	public double getWordNetNounSimilarityByIC(String noun1, String noun2, String measure, int ic_type){
		return IC_based_noun_assessor.getSimilarity(noun1,noun2,measure, "N", ic_type);
	}
	
	/**
	 * The path-based noun measure takes neither a part-of-speech code nor an IC type.
	 */
	public double getWordNetNounSimilaritybyPATH(String noun1, String noun2, String measure){
			return PATH_based_noun_assessor.getTopologicalSimilarity(noun1,noun2,measure);
	}

	public double getWordNetVerbSimilarityByIC(String verb1, String verb2, String measure, int ic_type){
		return IC_based_verb_assessor.getSimilarity(verb1, verb2, measure, "V", ic_type);
	}

	public double getWordNetAdjectiveSimilarityByIC(String adj1, String adj2, String measure, int ic_type){
		return IC_based_adj_assessor.getSimilarity(adj1, adj2, measure, "ADJ", ic_type);
	}	
	
	public double getWordNetAdverbSimilarityByIC(String adv1, String adv2, String measure, int ic_type){
		return IC_based_adv_assessor.getSimilarity(adv1, adv2, measure, "ADV", ic_type);
	}


}
