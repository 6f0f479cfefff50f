package it.gonzo.similarity.wordnet.model;

import it.gonzo.similarity.wordnet.index.AbstractIndexBroker;

import java.util.LinkedList;

import org.apache.lucene.document.Document;

/**
 * This class represents a virtual implementation of all the Topological-base
 * similarity measures. Topological measures are based on the
 * shortest path between two words in the knowledge source hierarchy and the
 * depth of the basic concept that is considered as on particular common-root-concept.
 */
public abstract class AbstractTopologicalSimilarityMeasure implements SimilarityMeasure {

	/**
	 * This string indicates the Knowledge Source that is exploited by the measure.
	 */
	private String knowledge_source ="";

	/**
	 * This string indicates who proposed the similarity measure.
	 */
	private String name="";

	/**
	 * This object is provided to the class whenever a new similarity mesasure has to be performed.
	 * The IndexBroker provide the class with a set of functions to save access to the indexes
	 * created for the different Knowledge Sources.
	 */
	private AbstractIndexBroker index_broker = null;

	/**
	 * The only constructor available.
	 * @param name
	 * 			the mesaure name
	 * @param knowledge_source
	 * 		    the Knowledge Source considered by the measure
	 * @param index_broker
	 * 		    the index broker
	 */
	public AbstractTopologicalSimilarityMeasure(String name, String knowledge_source, AbstractIndexBroker index_broker) {
		this.name = name;
		this.knowledge_source = knowledge_source;
		this.index_broker = index_broker;
	}

	/**
	 * This method returns the name of the used knowledge source name.
	 * @return
	 * 		the knowledge source name
	 */
	public String getKnowedgeSource() {
		return knowledge_source;
	}

	/**
	 * This method returns the name of the similarity measure.
	 */
	public String getName() {
		return name;
	}

	/**
	 * This function indicates the basic function defined by the class to
	 * calculate the measure.
	 * The race of the essential calculation is conditioned by the measure that we
	 * want to obtain.
	 * @param word1
	 * 			The first word to evaluate
	 * @param word2
	 * 			the second word to eavluate
	 * @param measure
	 * 			the measure
	 * @return
	 * 			the calculated measure
	 */
	public double getTopologicalSimilarity(String word1, String word2, String measure) {

		// Unlike the IC version, there is no equal-word shortcut and no empty check. A word with
		// no hits skips the loops and yields 0.
		LinkedList<Document> res_w1 = index_broker.getHitsByWord(word1);
		LinkedList<Document> res_w2 = index_broker.getHitsByWord(word2);

		double current = 0;
		// Best starts at 0, so the -1 for an unknown measure, negative scores and NaN never
		// surface.
		double best = 0;
		for (int i = 0; i < res_w1.size(); i++) {
			for (int j = 0; j < res_w2.size(); j++) {
				current =  getDocTopologicalSimilarity(res_w1.get(i), res_w2.get(j), measure);
				if (current > best){
					best = current;
				}
			}

		}
		return best;
	}

	/**
	 * Utility function that helps to redirect the calculation of the
	 * measure to the proper calculation function, selected upon the user requirement.
	 * @param doc_1
	 * 			The first word document
	 * @param doc_2
	 * 			The second word document
	 * @param measure
	 * 			The measure that we want to obtaim
	 * @return
	 * 			the evaluated similarity
	 */
	private double getDocTopologicalSimilarity(Document doc_1, Document doc_2, String measure){
		// Names are matched ignoring case; any other name yields -1.
		if (measure.equalsIgnoreCase("Wu and Palmer")){
			return getWuAndPalmerSimilarity(doc_1, doc_2 );
		}
		else if (measure.equalsIgnoreCase("Li")){
			return getLiSimilarity(doc_1, doc_2);
		}
		else if (measure.equalsIgnoreCase("Leacock")){
			return getLeacockSimilarity(doc_1, doc_2);
		}
		else
			return -1;
	}

	/**
	 * The similarity of Leacock and Chodorow is a variation of
	 * the path length measure: the negative logarithm of the shortest
	 * path divided by twice the maximum depth, -log(path / 2D).
	 * @param doc_1 first document
	 * @param doc_2 second document
	 * @return The Leacock similarity measure between two documents.
	 */
	private double getLeacockSimilarity(Document doc_1, Document doc_2) {
		int best_path = index_broker.getBestPath(doc_1, doc_2);
		// The doubled depth is a fixed constant and is not read from the index.
		int max_depth_doubled = 26;
		double first = -Math.log((double) best_path / max_depth_doubled);
		// Dividing by ln 2 turns this into -log2(path / 26). A path of 1 gives 4.70, a path of 13
		// gives 1, and a path of 26 or longer gives 0 or less.
		return first / Math.log(2.0);
	}

	/**
	 * Implements the Li measure taking into account shorstes path length
	 * and depth of the MASCA
	 * @param doc_1
	 * 			the first document
	 * @param doc_2
	 * 			the second document
	 * @return
	 * 			double value of the Li measure
	 */
	private double getLiSimilarity(Document doc_1, Document doc_2){

		int shortest_path = index_broker.getBestPath(doc_1, doc_2);
		int depth_masca = index_broker.getBestMSCADepth(doc_1, doc_2);
		double ALFA=0.2;
		double BETA=0.6;
		// The fraction is tanh(BETA * depth). A path of 2 and a depth of 3 give e^-0.4 * tanh(1.8)
		// ≈ 0.670 * 0.947 ≈ 0.635. A depth of 0 gives 0.
		return Math.exp(-ALFA*shortest_path)*
					((Math.exp(BETA*depth_masca)-Math.exp(-BETA*depth_masca))/
					  (Math.exp(BETA*depth_masca)+Math.exp(-BETA*depth_masca)));
	}


	/**
	 * Implementation of the WuAndPalmer Language Measure
	 * @param word1
	 * 			first word
	 * @param word2
	 * 			second word
	 * @return
	 * 			the double value of the measure
	 */
	private double getWuAndPalmerSimilarity( Document word1, Document word2){

		// Both path lengths are measured to the same MSCA document, found from the same word pair.
		int w1_to_msca = index_broker.getPathToMSCALenght(word1, index_broker.getBestMSCAValueAsADoc(word1, word2));
		int w2_to_msca = index_broker.getPathToMSCALenght(word2, index_broker.getBestMSCAValueAsADoc(word1, word2));
		int depth = index_broker.getBestMSCADepth(word1, word2);
		double num = 2* depth;
		// With depth 4 and paths 1 and 2, the result is 8 / 11 ≈ 0.727. Depth 0 with both paths 0
		// gives NaN, which loses to the initial best of 0.
		double den = w1_to_msca + w2_to_msca + (2 * depth);
		return num / den;

	}

	/**
	 * Calculates the topological similarity between two compounds, each given
	 * as a list whose first element is the head and second element the modifier.
	 * @param compound_1 a LIST with first the head and secont the modifier
	 * @param compound_2 a LIST with first the head and secont the modifier
	 * @param measure the measure to be used
	 */
	public double getTopologicalCompoundSimilarity(LinkedList<String> compound_1, LinkedList<String> compound_2,String measure) {
		String head1 = compound_1.get(0);
		String modifier1 = compound_1.get(1);
		String head2 = compound_2.get(0);
		String modifier2 = compound_2.get(1);


		double head_sim = getTopologicalSimilarity(head1, head2, measure);
		double modifier_sim = getTopologicalSimilarity(modifier1, modifier2, measure);
		double ALFA = 0.5;
		// This uses the same head/modifier combination as the IC version with a fixed weight of
		// 0.5, so the result is 1.125 * modifier_sim * head_sim.
		return (((ALFA * modifier_sim)+modifier_sim)*(((1 - ALFA) * head_sim)+head_sim))/2;
	}

}
