package it.gonzo.similarity.sentences.hungarian;

import it.gonzo.similarity.sentences.AbstractSentenceSimilarity;
import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.utils.TaggedToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.ToDoubleBiFunction;

/**
 * Scores two sentences by the one-to-one matching of their words that maximises the summed word
 * similarity, found by the Hungarian method. The sentence score is 2 * total / (words of s1 +
 * words of s2), so identical sentences score 1 and unrelated ones 0.
 */
public class HungarianSentenceSimilarity extends AbstractSentenceSimilarity {

	public HungarianSentenceSimilarity(String name) {
		super(name);
	}

	/**
	 * Word scores come from WordNet by the given strategy: BYMEMBERSHIP, BYPOS or BY_COMMON_SENSE
	 * (two words of one part of speech compared by their most common senses, other pairs 0).
	 */
	@Override
	public double getWordNetSentenceSimilarity(String s1, String s2, String strategy, String measure, int ic_type) {
		setWordNetStrategy(strategy);
		return getSentenceSimilarity(s1, s2, (t1, t2) -> {
			if (getWordNetStrategy().equals(SimilarityConstants.BYMEMBERSHIP))
				return sim_calculator.computeSimilarityByMembership(t1, t2, measure, ic_type);
			else if (getWordNetStrategy().equals(SimilarityConstants.BYPOS))
				return sim_calculator.computeSimilaritybyPOS(t1, t2, measure, ic_type);
			else if (getWordNetStrategy().equals(SimilarityConstants.BY_COMMON_SENSE))
				return getMostCommonSenseSimilarity(t1, t2, measure, ic_type);
			return 0;
		});
	}

	/**
	 * Word scores come from Google or Yahoo by NGD or PMI-IR (pmi_ir_score 1 to 3).
	 */
	@Override
	public double getSearchEngineSentenceSimilarity(String s1, String s2, String search_engine, String measure, int pmi_ir_score) {
		return getSentenceSimilarity(s1, s2, (t1, t2) -> {
			if (search_engine.equalsIgnoreCase(SimilarityConstants.GOOGLE))
				return sim_calculator.computeGoogleSimilarity(t1.getWord(), t2.getWord(), pmi_ir_score, measure);
			else if (search_engine.equalsIgnoreCase(SimilarityConstants.YAHOO))
				return sim_calculator.computeYahooSimilarity(t1.getWord(), t2.getWord(), pmi_ir_score, measure);
			return 0;
		});
	}

	private double getMostCommonSenseSimilarity(TaggedToken t1, TaggedToken t2, String measure, int ic_type) {
		String POS = getWordNetPOS(t1.getPOS());
		if (POS == null || !POS.equals(getWordNetPOS(t2.getPOS())))
			return 0;
		return sim_calculator.getMostCommonSenseSimilarity(t1.getWord(), t2.getWord(), measure, POS, ic_type);
	}

	/**
	 * Maps a Penn Treebank tag to N, V, ADJ or ADV; null for any other tag.
	 */
	private String getWordNetPOS(String penn_tag) {
		if (penn_tag.startsWith("NN"))
			return "N";
		else if (penn_tag.startsWith("VB"))
			return "V";
		else if (penn_tag.startsWith("JJ"))
			return "ADJ";
		else if (penn_tag.startsWith("RB"))
			return "ADV";
		return null;
	}

	private double getSentenceSimilarity(String s1, String s2, ToDoubleBiFunction<TaggedToken, TaggedToken> word_similarity) {
		ArrayList<TaggedToken> words1 = getTaggedSentence(preprocessSentence(s1));
		ArrayList<TaggedToken> words2 = getTaggedSentence(preprocessSentence(s2));
		if (words1.isEmpty() || words2.isEmpty())
			return 0;
		double[][] scores = new double[words1.size()][words2.size()];
		for (int i = 0; i < words1.size(); i++) {
			for (int j = 0; j < words2.size(); j++) {
				double score = word_similarity.applyAsDouble(words1.get(i), words2.get(j));
				// An unknown word (negative infinity) or NGD on zero hits counts as no similarity.
				scores[i][j] = Double.isFinite(score) ? score : 0;
			}
		}
		return 2 * getBestMatchingTotal(scores) / (words1.size() + words2.size());
	}

	/**
	 * Hungarian method with row and column potentials: the total score of the one-to-one matching
	 * of rows to columns with the greatest sum.
	 */
	private double getBestMatchingTotal(double[][] scores) {
		boolean transposed = scores.length > scores[0].length;
		int n = transposed ? scores[0].length : scores.length;
		int m = transposed ? scores.length : scores[0].length;
		double[][] cost = new double[n + 1][m + 1];
		for (int i = 1; i <= n; i++)
			for (int j = 1; j <= m; j++)
				cost[i][j] = -(transposed ? scores[j - 1][i - 1] : scores[i - 1][j - 1]);

		double[] u = new double[n + 1];
		double[] v = new double[m + 1];
		// p[j] is the row matched to column j, column 0 holding the row being placed.
		int[] p = new int[m + 1];
		int[] way = new int[m + 1];
		for (int i = 1; i <= n; i++) {
			p[0] = i;
			int j0 = 0;
			double[] minv = new double[m + 1];
			Arrays.fill(minv, Double.POSITIVE_INFINITY);
			boolean[] used = new boolean[m + 1];
			do {
				used[j0] = true;
				int i0 = p[j0];
				int j1 = 0;
				double delta = Double.POSITIVE_INFINITY;
				for (int j = 1; j <= m; j++) {
					if (!used[j]) {
						double current = cost[i0][j] - u[i0] - v[j];
						if (current < minv[j]) {
							minv[j] = current;
							way[j] = j0;
						}
						if (minv[j] < delta) {
							delta = minv[j];
							j1 = j;
						}
					}
				}
				for (int j = 0; j <= m; j++) {
					if (used[j]) {
						u[p[j]] += delta;
						v[j] -= delta;
					} else {
						minv[j] -= delta;
					}
				}
				j0 = j1;
			} while (p[j0] != 0);
			do {
				int j1 = way[j0];
				p[j0] = p[j1];
				j0 = j1;
			} while (j0 != 0);
		}
		double total = 0;
		for (int j = 1; j <= m; j++)
			if (p[j] != 0)
				total -= cost[p[j]][j];
		return total;
	}
}
