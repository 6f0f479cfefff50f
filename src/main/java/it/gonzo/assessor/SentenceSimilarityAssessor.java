/*
 * Thin facade over two sentence similarity measures, named "Hungarian" and "Cotopic", each created
 * once in the constructor and kept in public fields. Every method forwards its arguments unchanged
 * except the cotopic one.
 */
package it.gonzo.assessor;

import it.gonzo.similarity.sentences.cotopic.CotopicSentenceSimilarity;
import it.gonzo.similarity.sentences.hungarian.HungarianSentenceSimilarity;

public class SentenceSimilarityAssessor {

	public HungarianSentenceSimilarity hungarian_sentence_similarity;
	public CotopicSentenceSimilarity cotopic_sentence_similarity;
	
	public SentenceSimilarityAssessor(){
		hungarian_sentence_similarity = new HungarianSentenceSimilarity("Hungarian"); // costruttore
		cotopic_sentence_similarity = new CotopicSentenceSimilarity("Cotopic");
	}
	
	public double getWordNetHungarianSentenceSimilarity(String sentence1, String sentence2, String wn_strategy, String base_measure, int ic_type){
		return(hungarian_sentence_similarity.getWordNetSentenceSimilarity(sentence1, sentence2, wn_strategy, base_measure, ic_type));
	}
	
	public double getSearchEngineHungarianSentenceSimilarity(String sentence1, String sentence2, String search_engine, String base_measure, int pmi_ir_score){
		return(hungarian_sentence_similarity.getSearchEngineSentenceSimilarity(sentence1, sentence2, search_engine, base_measure, pmi_ir_score));
	}

	/**
	 * The interface's strategy slot gets an empty string and cotopic_strategy goes in the measure
	 * slot, so the cotopic measure receives its strategy as the measure argument.
	 */
	public double getCotopicSentenceSimilarity(String sentence1, String sentence2, String cotopic_strategy, int ic_type){
		return(cotopic_sentence_similarity.getWordNetSentenceSimilarity(sentence1, sentence2, "", cotopic_strategy, ic_type));
	}
}
