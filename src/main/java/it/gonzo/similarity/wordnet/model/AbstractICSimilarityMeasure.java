package it.gonzo.similarity.wordnet.model;

import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.utils.TaggedToken;
import it.gonzo.similarity.wordnet.adverbs.AdverbIndexBroker;
import it.gonzo.similarity.wordnet.index.AbstractIndexBroker;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import org.apache.lucene.document.Document;

/**
 * This class represents the Information-Content-base Similarity Measure.
 * A Information Content base similarity measure obtains the similarity
 * between two words by computing the Most Specific Common Abstraction (MSCA)
 * of two concepts.
 * This abstract class contains the needed functionalities to calculate the
 * different MSCA-based similarity measures.
 */
public abstract class AbstractICSimilarityMeasure implements SimilarityMeasure {

	/**
	 * This string indicates the Knowledge Source that is exploited by the measure.
	 */
	private String knowledge_source ="";

	/**
	 * This string indicates who proposed the similarity measure.
	 */
	private String name="";

	/**
	 * The weight used to combine head and modifier similarities of compounds.
	 */
	private double HEAD_COMPOUND_WEIGHT = 0.5;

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
	public AbstractICSimilarityMeasure(String name, String knowledge_source, AbstractIndexBroker index_broker) {
		this.name = name;
		this.knowledge_source = knowledge_source;
		this.index_broker = index_broker;
	}

	public String getKnowedgeSource() {
			return knowledge_source;
	}

	public String getName() {
		return name;
	}

	public double getSimilarity(String word1, String word2, String measure, String POS, int ic_type){

		// Identical words, ignoring case, score 1 before any index lookup, even for words the
		// index lacks and for every measure and POS.
		if (word1.equalsIgnoreCase(word2))
			return 1;
		// Adjectives and adverbs are scored entirely by the broker; every other POS value, "N"
		// included, takes the sense-by-sense search below.
		if (POS.equalsIgnoreCase("ADJ"))
			return index_broker.getAdjICSimilarity(word1, word2, measure, ic_type);
		else if (POS.equalsIgnoreCase("ADV"))
			return index_broker.getAdvICSimilarity(word1, word2, measure, ic_type);

		LinkedList<Document> res_w1 = index_broker.getHitsByWord(word1);
		LinkedList<Document> res_w2 = index_broker.getHitsByWord(word2);

		double current = 0;
		// Best starts at 0, so negative pair scores never win. For example, Jiang with ICs 5 and 6
		// and MSCA 1 gives 1 - (11 - 2) / 2 = -3.5, and the word pair then scores 0.
		double best = 0;
		//text cannot find this word
		if (res_w1.size() == 0)
			return Double.NEGATIVE_INFINITY;
		//hypothesis cannot find this word
		if (res_w2.size() == 0)
			return Double.NEGATIVE_INFINITY;

		// Every sense of word1 is scored against every sense of word2 and the maximum is kept, so
		// the cost grows with the product of the two sense counts.
		for (int i = 0; i < res_w1.size(); i++) {
			for (int j = 0; j < res_w2.size(); j++) {
				current =  getDocSimilarity(res_w1.get(i), res_w2.get(j), measure, ic_type);
				if (current > best){
					best = current;
				}
			}
		}

		return best;
	}

	/**
	 * This method returns the Similarity between word1 and word 2
	 * Essentially, this method research the most common sense of word1
	 * and the most common sense of word2 that is the synset encoded into the
	 * result from the query "getMostCommonSense" to the IndexBroker, and
	 * calls the getICSimilaritybySynsetID to calculate de different similarity
	 * based on the input field ((synset1, synset2)).
	 * @param word1
	 * 			the first word to evaluate
	 * @param word2
	 * 			the second word to evaluate
	 * @param measure
	 * 			the measure string
	 * @param POS
	 * 			the part of speech that we want to invesyigate
	 * @param ic_type
	 * 			the IC type
	 * @return
	 * 		the double value of the similarity between the two words.
	 */
	public double getMostCommonSenseSimilarity(String word1, String word2, String measure, String POS,int ic_type){
		// Only the single most common sense of each word is compared, unlike getSimilarity, which
		// tries all sense pairs.
		Document doc1 = index_broker.getMostCommonSense(word1, POS);
		Document doc2 = index_broker.getMostCommonSense(word2, POS);
		// A word with no sense of this POS scores 0, as a synset without a document does.
		if (doc1 == null || doc2 == null)
			return 0;
		return getICSimilaritybySynsetID(doc1.get("synset_id"), doc2.get("synset_id"), measure, POS, ic_type);
	}

	/**
	 * Utility method that calculates the similarity between
	 * two SysnsetS id.
	 * @param synset_id1 the sysnset id1
	 * @param synset_id2 the sysnset id2
	 * @param measure the measure to be used
	 * @param POS the part of speech
	 * @param ic_type the ic type
	 * @return the similarity, or 0 if a synset is not found
	 */
	public double getICSimilaritybySynsetID(String synset_id1, String synset_id2, String measure, String POS, int ic_type){
		double res =  0;
		// Only adjectives are delegated here; adverbs and all other POS values go through the
		// synset documents.
		if(POS.equalsIgnoreCase("ADJ"))
			return index_broker.getAdjICSimilaritybySynsetID(synset_id1,
					synset_id2,
					measure,
					ic_type);
		Document res1 = index_broker.getHitsBySynsetID(synset_id1);
		Document res2 = index_broker.getHitsBySynsetID(synset_id2);
		// If either synset id has no document, the result stays 0.
		if (res1 != null && res2 != null)
			res = getDocSimilarity(res1, res2, measure, ic_type);
		return res;
	}

	/**
	 * This method radighs the doc content in order to obtain the information necessaries to
	 * dispatch the right calculation for the word similarity measure.
	 * @param doc_word1 The document for the first word
	 * @param doc_word2 The document for the second word
	 * @param measure the measure string, that will contains the indication of
	 * 		   the calculation to be invoked to obtains the measure.
	 * @return the similarity measure calculated
	 */
	private double getDocSimilarity(Document doc_word1, Document doc_word2, String measure, int ic_type){
		// Names are matched ignoring case; an unrecognised measure yields 0 here but -1 in
		// getSimilarity(double, double, double, String).
		if (measure.equalsIgnoreCase("Jiang")){
			return getJiangSimilarity(doc_word1, doc_word2, ic_type);
		}
		else if (measure.equalsIgnoreCase("Lin")){
			return getLinSimilarity(doc_word1, doc_word2, ic_type);
		}
		else if (measure.equalsIgnoreCase("Pirro and Seco")){
			return getPirroAndSecoSimilarity(doc_word1, doc_word2, ic_type);
		}
		else if (measure.equalsIgnoreCase("Resnik")){
			return getResnikSimilarity(doc_word1, doc_word2, ic_type);
		}
		else if (measure.equalsIgnoreCase("Faith")){
			return getFaithSimilarity(doc_word1, doc_word2, ic_type);
		}
		else
			return 0;
	}

	/**
	 * Faith similarity of two synset documents; 0 if no MSCA is found.
	 */
	private double getFaithSimilarity(Document docWord1, Document docWord2, int ic_type) {
		// A value of -1 from getBestMSCAValue means no common abstraction; it is mapped to 0
		// before any IC is read.
		double ic_msca = index_broker.getBestMSCAValue(docWord1, docWord2, ic_type);
		if (ic_msca == -1) return 0;
		double[] ics = getICs(docWord1, docWord2, ic_type);
		return getFaithSimilarity(ics [0], ics[1], ic_msca);

	}

	/**
	 * Resnik similarity: the IC of the best MSCA.
	 */
	private double getResnikSimilarity(Document docWord1, Document docWord2, int ic_type) {
		// There is no -1 check here. A -1 still loses to the initial best of 0 in getSimilarity.
		return index_broker.getBestMSCAValue(docWord1, docWord2, ic_type);
	}

	/**
	 * Pirro and Seco similarity of two synset documents; 0 if no MSCA is found.
	 */
	private double getPirroAndSecoSimilarity(Document docWord1,
			Document docWord2, int ic_type) {
		double ic_msca = index_broker.getBestMSCAValue(docWord1, docWord2, ic_type);
		if (ic_msca == -1) return 0;
		double[] ics = getICs(docWord1, docWord2, ic_type);
		return getPirroAndSecoSimilarity(ics [0], ics[1], ic_msca);
	}

	/**
	 * Lin similarity of two synset documents; 0 if no MSCA is found.
	 */
	private double getLinSimilarity(Document docWord1, Document docWord2, int ic_type) {
		double ic_msca = index_broker.getBestMSCAValue(docWord1, docWord2, ic_type);
		if (ic_msca == -1) return 0;
		double[] ics = getICs(docWord1, docWord2, ic_type);
		return getLinSimilarity(ics[0], ics[1], ic_msca);
	}

	/**
	 * Jiang similarity of two synset documents; 0 if no MSCA is found.
	 */
	private double getJiangSimilarity(Document docWord1, Document docWord2, int ic_type) {
		double ic_msca = index_broker.getBestMSCAValue(docWord1, docWord2, ic_type);
		if (ic_msca == -1) return 0;
		double[] ics = getICs(docWord1, docWord2, ic_type);
		return getJiangSimilarity(ics [0], ics[1], ic_msca);
	}

	/**
	 * This method returns the Information Content referred to the two
	 * synset that we will evaluatex
	 * @param synset1 the synset of the first word
	 * @param synset2 the synset of the hypotesis
	 * @param ic_type the IC type
	 * @return the two IC values
	 */
	private double[] getICs(Document synset1, Document synset2, int ic_type){
		double[] res = new double[2];
		// Only ic_type 0 to 3 selects a field. Any other value leaves both ICs at 0.0.
		switch (ic_type) {
		case SimilarityConstants.INTRINSIC_IC:
			// Each document must carry the field for the chosen ic_type, and its value must parse
			// as a double.
			res[0] = Double.parseDouble(synset1.get("ic"));
			res[1] = Double.parseDouble(synset2.get("ic"));
			break;
		case SimilarityConstants.EXTENDED_IC:
			res[0] = Double.parseDouble(synset1.get("extended_ic"));
			res[1] = Double.parseDouble(synset2.get("extended_ic"));
			break;
		case SimilarityConstants.DEPTH_SCALED_INTRINSIC_IC:
			res[0] = Double.parseDouble(synset1.get("DepthIIC"));
			res[1] = Double.parseDouble(synset2.get("DepthIIC"));
			break;
		case SimilarityConstants.DEPTH_SCALED_EXTENDED_IC:
			res[0] = Double.parseDouble(synset1.get("DepthEIC"));
			res[1] = Double.parseDouble(synset2.get("DepthEIC"));
			break;
		default:
			break;
		}
		return res;

	}

	/**
	 * Calculates the information-content based similarity between two compounds.
	 * @param compound_1 a LIST with first elemnt the head and second element the modifier
	 * @param compound_2 a LIST with first elemnt the head and second element the modifier
	 * @return the similarity measure between the two compounds
	 * @param measure the measure to be used
	 * @param ic_type The IC type that we want to use to calculate the similarity.
	 * 		  - 0: regular information content
	 * 		  - 1: extended information content
	 * 		  - 2: depth-based intrinsic information content
	 * 		  - 3: depth-based extended intrinsic information content
	 */
	public double getICCompoundSimilarity(LinkedList<String> compound_1, LinkedList<String> compound_2,
									    String measure, int ic_type) {
		// Each list needs at least two elements: index 0 is the head and index 1 the modifier.
		// Later elements are ignored.
		String head1 = compound_1.get(0);
		String modifier1 = compound_1.get(1);
		String head2 = compound_2.get(0);
		String modifier2 = compound_2.get(1);

		// Compounds are always compared as nouns, so both parts take the sense-by-sense search.
		double head_sim = getSimilarity(head1, head2, measure, "N", ic_type);


		double modifier_sim = getSimilarity(modifier1, modifier2, measure, "N", ic_type);
		// This is (1+w)*m * (2-w)*h / 2. With w = 0.5 it is 1.125*m*h, so m = 0.8 and h = 0.6 give
		// 0.54. An unknown word's NEGATIVE_INFINITY propagates, or becomes NaN when the other
		// similarity is 0.
		return (((HEAD_COMPOUND_WEIGHT * modifier_sim)+modifier_sim)*(((1 - HEAD_COMPOUND_WEIGHT) * head_sim)+head_sim))/2;
	}

	public boolean containWord(String word) {
		return index_broker.isContained(word);
	}

	public double getSumOfInformationContent(Iterator<String> list, String POS, int type){
		return index_broker.getSumOfInformationContent(list, POS, type);
	}

	/**
	 * Builds the list of hypernyms of the most common senses of the sentence words.
	 * Adjectives and adverbs are first mapped to related nouns.
	 */
	public LinkedList< String> getInducedGraph(
			Iterator<TaggedToken> tagged_sentence, String POS) {
		// A POS other than N, V, ADJ or ADV returns null.
		LinkedList<String> indSentenceGraph = null;
		if (POS.equalsIgnoreCase("N") || POS.equalsIgnoreCase("V")) {
			indSentenceGraph = new LinkedList<String>();
			while (tagged_sentence.hasNext()) {
				String next = tagged_sentence.next().getWord();
				Document sense = index_broker.getMostCommonSense(next, POS);
				String most_common_synset = "";
				Document synset = null;
				if (sense != null){
					most_common_synset = sense.get("synset_id");
					synset = index_broker.getHitsBySynsetID(most_common_synset);
				}

				String hypernyms = null;
				if (synset != null){
					hypernyms = synset.get("hypernym");

					// The hypernym field is read as a space-separated list of synset ids.
					StringTokenizer st = new StringTokenizer(hypernyms, " ");
					LinkedList<String> inner = new LinkedList<String>();
					while (st.hasMoreTokens()) {
						inner.add(st.nextToken());
					}
					// Ids already collected from earlier words are dropped, so the result keeps
					// first-seen order without repeats across words.
					inner.removeAll(indSentenceGraph);
					indSentenceGraph.addAll(inner);
				}
			}
		} else if (POS.equalsIgnoreCase("ADJ") || POS.equalsIgnoreCase("ADV")) {
			// Adjectives and adverbs are first mapped to related nouns and then expanded as nouns.
			// The recursion runs once, because the noun branch does not recurse.
			LinkedList<TaggedToken> related_nouns = new LinkedList<TaggedToken>();
			while (tagged_sentence.hasNext()) {
				String next = tagged_sentence.next().getWord();
				Document sense = index_broker.getMostCommonSense(next, POS);
				Document synset = null;
				String most_common_synset = "";
				if (sense != null) {
					most_common_synset = sense.get("synset_id");
					synset = index_broker.getHitsBySynsetID(most_common_synset);
					if (synset != null && POS.equalsIgnoreCase("ADJ")){
						// Only the pertainym noun becomes the token for the adjective.
						String related_noun = synset.get("pertainym_noun");
						related_nouns.add(new TaggedToken(related_noun, "N"));
					}
					else if (synset != null && POS.equalsIgnoreCase("ADV")){
						String related_noun = synset.get(AdverbIndexBroker.DOMAIN_N);
						// Only the domain noun becomes the token for the adverb.
						related_nouns.add(new TaggedToken(related_noun, "N"));
					}

				}
			}
			return getInducedGraph(related_nouns.iterator(), "N");
		}
		return indSentenceGraph;
	}

	/**
	 * The first two parameters are IC values, not synsets. Resnik returns common unchanged, and an
	 * unknown metric returns -1.
	 */
	public double getSimilarity( double synset1, double synset2, double common, String metric) {
		if (metric.equalsIgnoreCase("Jiang")){
			return getJiangSimilarity(synset1, synset2, common);
		}
		else if (metric.equalsIgnoreCase("Lin")){
			return getLinSimilarity(synset1, synset2, common);
		}
		else if (metric.equalsIgnoreCase("Pirro and Seco")){
			return getPirroAndSecoSimilarity(synset1, synset2, common);
		}
		else if (metric.equalsIgnoreCase("Resnik")){
			return common;
		}
		else if (metric.equalsIgnoreCase("Faith")){
			return getFaithSimilarity(synset1, synset2, common);
		}
		else
			return -1;
	}

	/**
	 * Jiang and Conrath:
	 *       d_JC (va, vb) = -log pr(va) + log pr(vb) - 2 log pr (lcs(va,vb)).
	 * Transformation:
	 *       d'_JC (va, vb) = -log pr(va) + log pr(vb) - 2 log pr (lcs(va,vb))
	 *                        -------------------------------------------
	 *                         log pr(va) + log pr (vb)
	 * In order to translate the distance in a similariy measure:
	 *       sim_JC(va,vb) = 1-(log pr(va) + log pr(vb) - 2 log pr(mica(va,vb)))/2<br>
	 *
	 * @param ic_synset1
	 * 			The information content of the first synset
	 * @param ic_synset2
	 * 			The information content of the second synset
	 * @param msca
	 * 			The most specific common abstraction.
	 * @return
	 * 			double value of the Jiang similarity
	 */
	private double getJiangSimilarity(double ic_synset1,double ic_synset2,double msca) {

		// An MSCA of 0 short-circuits to 0 for Jiang, Lin, and Pirro and Seco, but not for Faith.
		if (msca == 0)
			return 0;
		// With ICs 0.6 and 0.7 and MSCA 0.5, the result is 1 - (1.3 - 1) / 2 = 0.85. When both ICs
		// equal the MSCA, the result is 1.
		return 1 - ((ic_synset1 + ic_synset2 -(2 * msca)) / 2);
	}

	/**
	 * Lin:
	 *        sim_L(va,vb) = 2 * IC(msca(va,vb)) / (IC(va) + IC(vb))<br>
	 * @param ic_synset1
	 * 			The information content of the first synset
	 * @param ic_synset2
	 * 			The information content of the second synset
	 * @param msca
	 * 			The most specific common abstraction.
	 * @return
	 * 			double value of the Lin similarity
	 */
	private double getLinSimilarity(double ic_synset1,double ic_synset2,double msca){
		if (msca == 0)
			return 0;
		// With ICs 0.6 and 0.7 and MSCA 0.5, the result is 1.0 / 1.3 ≈ 0.769.
		return (2* msca) / (ic_synset1 + ic_synset2);
	}

	/**
	 * Pirro and Seco:
	 *        sim(va,vb)= (3 IC(msca(va,vb)) - IC(va) - IC(vb) + 2) / 3
	 */
	private double getPirroAndSecoSimilarity(double ic_synset1,double ic_synset2,double msca){
		if (msca == 0)
			return 0;
		// With ICs 0.6 and 0.7 and MSCA 0.5, the result is (2 + 1.5 - 1.3) / 3 ≈ 0.733.
		return (2 + (3 * msca) - ic_synset1 - ic_synset2) / 3;
	}

	/**
	 * Faith:
	 *        sim(va,vb)= IC(msca(va,vb))
	 *       --------------------------------
	 *          IC(va)+IC(vb)-IC(msca(va,vb))
	 * @param ic_synset1
	 * 			The information content of the first synset
	 * @param ic_synset2
	 * 			The information content of the second synset
	 * @param msca
	 * 			The most specific common abstraction.
	 * @return
	 * 			double value of the Faith similarity
	 */
	private double getFaithSimilarity(double ic_synset1,double ic_synset2,double msca){
		// With ICs 0.6 and 0.7 and MSCA 0.5, the result is 0.5 / 0.8 = 0.625. There is no zero
		// guard on the denominator.
		return msca / (ic_synset1 + ic_synset2 - msca);
	}

}
