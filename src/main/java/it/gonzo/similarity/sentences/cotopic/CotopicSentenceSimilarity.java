package it.gonzo.similarity.sentences.cotopic;

import it.gonzo.similarity.sentences.AbstractSentenceSimilarity;
import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.utils.TaggedToken;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Compares the graphs that the nouns and verbs of two sentences induce in WordNet (the hypernyms of
 * their most common senses): BASIC_UI divides the synsets shared by the two graphs by all their
 * synsets, IIC_ICBASED does the same with their summed information content. Nouns and verbs are
 * pooled.
 */
public class CotopicSentenceSimilarity extends AbstractSentenceSimilarity {

	public CotopicSentenceSimilarity(String name) {
		super(name);
	}

	/**
	 * The cotopic strategy (SIMUI or SIMIIC) comes in the measure argument; the WordNet strategy
	 * is not used.
	 */
	@Override
	public double getWordNetSentenceSimilarity(String s1, String s2, String strategy, String measure, int ic_type) {
		if (!measure.equals(SimilarityConstants.SIMUI) && !measure.equals(SimilarityConstants.SIMIIC))
			return Double.NEGATIVE_INFINITY;
		ArrayList<TaggedToken> words1 = getTaggedSentence(preprocessSentence(s1));
		ArrayList<TaggedToken> words2 = getTaggedSentence(preprocessSentence(s2));
		double shared = 0;
		double all = 0;
		for (String POS : new String[] {"N", "V"}) {
			LinkedList<String> graph1 = getInducedGraph(filterbyPOS(words1, POS), POS);
			LinkedList<String> graph2 = getInducedGraph(filterbyPOS(words2, POS), POS);
			LinkedList<String> common = new LinkedList<String>(graph1);
			common.retainAll(graph2);
			LinkedList<String> union = new LinkedList<String>(graph2);
			union.removeAll(common);
			union.addAll(graph1);
			if (measure.equals(SimilarityConstants.SIMUI)) {
				shared += common.size();
				all += union.size();
			} else {
				shared += getSumOfInformationContent(common.iterator(), POS, ic_type);
				all += getSumOfInformationContent(union.iterator(), POS, ic_type);
			}
		}
		if (all == 0)
			return 0;
		return shared / all;
	}

	private LinkedList<String> getInducedGraph(ArrayList<TaggedToken> words, String POS) {
		if (POS.equals("N"))
			return sim_calculator.getNoun_assessor().getInducedGraph(words.iterator(), POS);
		return sim_calculator.getVerb_assessor().getInducedGraph(words.iterator(), POS);
	}

	/**
	 * The cotopic measure has no search-engine form.
	 */
	@Override
	public double getSearchEngineSentenceSimilarity(String s1, String s2, String search_engine, String measure, int pmi_ir_score) {
		return Double.NEGATIVE_INFINITY;
	}
}
