/*
 * Scores how alike two adverbs are, using a Lucene index of adverb synsets. getAdvICSimilarity
 * fetches every sense of both words and returns 0 as soon as any sense pair is marked as antonyms.
 * Otherwise it keeps the best getExternalSim score over all sense pairs. getExternalSim compares
 * the nouns each sense is linked to by domain, region and usage, using the noun IC measure. It
 * also compares the adjectives each sense derives from, using the adjective measure. The adjective
 * hooks and extended IC are not computed here and return 0.
 */
package it.gonzo.similarity.wordnet.adverbs;

import it.gonzo.similarity.wordnet.adjectives.WordNetAdjectiveSimilarityMeasure;
import it.gonzo.similarity.wordnet.index.AbstractIndexBroker;
import it.gonzo.similarity.wordnet.nouns.WordNetNounICSimilarityMeasure;

import java.util.LinkedList;

import org.apache.lucene.document.Document;

public class AdverbIndexBroker extends AbstractIndexBroker {
	private static String ANTONYM="antonym";
	
	//TO COMPUTE ALL THE ROLEs
	private static String RELATED_FROM_ADJ="der_rel_from_adj";
	public static String DOMAIN_N="domain_n";
	public static String REGION_N="region_n";
	public static String USAGE_N="usage_n";
	
	/**
	 * Used by getSim for the domain, region and usage lists, which hold noun synset ids; adj_sim
	 * below handles the derived-adjective list.
	 */
	private WordNetNounICSimilarityMeasure noun_sim=new WordNetNounICSimilarityMeasure("WordNet IC Noun measure","WordNet 3.0");
	private WordNetAdjectiveSimilarityMeasure adj_sim=new WordNetAdjectiveSimilarityMeasure("WordNet IC Noun measure","WordNet 3.0");

	public AdverbIndexBroker(final String indexPath) {
		super(indexPath);
		
	}

	/**
	 * Adjective similarity is not computed by this broker, so it always yields 0.
	 */
	@Override
	public double getAdjICSimilarity(final String w1, final String w2,
			final String measure, final int ic_type) {		
		return 0;
	}

	@Override
	public double getAdjICSimilaritybySynsetID(final String id1, final String id2,
			final String measure, final int ic_type) {		
		return 0;
	}

	@Override
	public double getAdvICSimilarity(final String adverb1, final String adverb2,
			final String measure, final int ic_type) {
		// Equal words, compared case-insensitively, score 1 without querying the index.
		if(adverb1.equalsIgnoreCase(adverb2))
			return 1;
		
		// Each hit is one synset containing the word, capped at 50 by getHitsByWord.
		LinkedList<Document> res_w1=getHitsByWord(adverb1);
		LinkedList<Document> res_w2=getHitsByWord(adverb2);
		
		double internal=0;
		double external=0;
		// Starting at 0 means a word with no hits makes the result 0.
		double best=0;
		for(int i=0;i<res_w1.size();i++){
			for(int j=0;j<res_w2.size();j++){
					//internal similarity: antonyms make the adverbs dissimilar
					internal=getInternalSim(res_w1.get(i),res_w2.get(j));
					// One sense pair of antonyms ends the whole comparison with 0, even
					// after a higher score was already found.
					if(internal==-1)
						return 0;
					
					external=getExternalSim(res_w1.get(i),res_w2.get(j),measure,ic_type);
					// Keeps the maximum over sense pairs; pair scores 0.3 and 0.7 give 0.7.
					if(external>best)
						best=external;
			}
		}
		return best;
	}

	private double getExternalSim(final Document doc_adv1, final Document doc_adv2, final String measure, final int ic_type) {		
		// Slots default to 0, so a relation that is empty in either sense contributes 0 and the
		// result never drops below 0.
		double[] results=new double[4];
		
		
		if(getRelatedPOSFromIndex(doc_adv1, DOMAIN_N).length >0 && getRelatedPOSFromIndex(doc_adv2, DOMAIN_N).length >0){
			results[0]=getSim(getRelatedPOSFromIndex(doc_adv1, DOMAIN_N), getRelatedPOSFromIndex(doc_adv2, DOMAIN_N), "N", measure, ic_type);
		}
		if(getRelatedPOSFromIndex(doc_adv1, REGION_N).length >0 && getRelatedPOSFromIndex(doc_adv2, REGION_N).length >0){
			results[1]=getSim(getRelatedPOSFromIndex(doc_adv1, REGION_N), getRelatedPOSFromIndex(doc_adv2, REGION_N), "N", measure, ic_type);
		}
		if(getRelatedPOSFromIndex(doc_adv1, USAGE_N).length >0 && getRelatedPOSFromIndex(doc_adv2, USAGE_N).length >0){
			results[2]=getSim(getRelatedPOSFromIndex(doc_adv1, USAGE_N), getRelatedPOSFromIndex(doc_adv2, USAGE_N), "N", measure, ic_type);
		}
		if(getRelatedPOSFromIndex(doc_adv1, RELATED_FROM_ADJ).length >0 && getRelatedPOSFromIndex(doc_adv2, RELATED_FROM_ADJ).length >0){
			results[3]=getSim(getRelatedPOSFromIndex(doc_adv1, RELATED_FROM_ADJ), getRelatedPOSFromIndex(doc_adv2, RELATED_FROM_ADJ), "ADJ", measure, ic_type);
		}
		
			
		return computeMax(results);
	}

	private double getSim(final String[] adv1, final String[] adv2, final String POS, final String measure,
			final int ic_type) {
		// current carries over between iterations; this class only calls getSim with "N" or "ADJ",
		// so it is always reassigned.
		double current=0;
		double res=0;
		for(int i=0;i<adv1.length;i++){
			for(int j=0;j<adv2.length;j++){
				String s1=adv1[i];
				String s2=adv2[j];
				if(POS.equalsIgnoreCase("N")){
					current=noun_sim.getICSimilaritybySynsetID(s1, s2, measure, "N", ic_type);
				}
				else if(POS.equalsIgnoreCase("ADJ")){
					current=adj_sim.getICSimilaritybySynsetID(s1, s2, measure, "ADJ", ic_type);
				}
				// Takes the best pairing: ids {a,b} against {c} give max(sim(a,c), sim(b,c)).
				if(current>res)
					res=current;
			}
		}
		return res;
	}

	/**
	 * -1 means the first sense lists the second as its antonym and 0 means it does not; it never
	 * gives a positive similarity.
	 */
	private double getInternalSim(final Document doc_adv1,
			final Document doc_adv2) {
		// Only the first sense's antonym list is searched for the second sense's synset id,
		// compared case-insensitively.
		if(getIntersection(getRelatedPOSFromIndex(doc_adv1, ANTONYM), new String[]{doc_adv2.get("synset")}).size()>0)
			return -1;
		else
			return 0;
	}

	@Override
	public double getExtendedIC(final String offset) {
		// With EXTENDED_IC, getBestMSCAValue therefore scores every shared ancestor as 0.
		return 0;
	}

}
