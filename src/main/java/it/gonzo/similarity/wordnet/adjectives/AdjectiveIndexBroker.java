package it.gonzo.similarity.wordnet.adjectives;

import it.gonzo.similarity.wordnet.index.AbstractIndexBroker;
import it.gonzo.similarity.wordnet.nouns.WordNetNounICSimilarityMeasure;
import it.gonzo.similarity.wordnet.verbs.WordNetVerbSimilarityMeasure;

import java.util.LinkedList;

import org.apache.lucene.document.Document;

public class AdjectiveIndexBroker extends AbstractIndexBroker
{
	private static final String ANTONYM ="antonym";
	private static final String ALSO_SEE="also_see";
	private static final String SIMILAR_TO="similar_to";
	private static final String RELATED="related";
	private static final String PARTICIPLE_VERB="participle_verb";
	
	public static final String PERTAINYM_NOUN="pertainym_noun";
	public static final String ATTRIBUTE="attribute";
	
	/**
	 * Every noun and verb comparison made by getSim goes through these two instances.
	 */
	private WordNetNounICSimilarityMeasure noun_sim=new WordNetNounICSimilarityMeasure("WordNet IC Noun-Adj measure", "WordNet 3.0");
	private  WordNetVerbSimilarityMeasure verb_sim=new WordNetVerbSimilarityMeasure("WordNet IC Verb-Adj measure", "WordNet 3.0");
	
	public AdjectiveIndexBroker(String indexPath)
	{
		super(indexPath);
	}

	public double getExtendedIC(String offset) {

		return -1;
	}

	
	/**
	 * This is the single synset pair version of getAdjICSimilarity. An antonym pair returns 0
	 * without trying the external relations.
	 */
	public double getAdjICSimilaritybySynsetID(String synset_id1, String synset_id2, String measure, int ic_type)
	{
		Document res_w1 = getHitsBySynsetID(synset_id1);
    	Document res_w2 = getHitsBySynsetID(synset_id2);
    
    	double internal=0, external=0,best=0;
    	    
    	internal=getInternalSim(res_w1,res_w2);
    	// A very related couple is obtained!!!! MAX: 1
    	if(internal==1)
    		return 1.0;
    	if(internal==-1)
    		return 0.0;
    	external=getExternalSim(res_w1,res_w2,measure,ic_type);
    	// Because best starts at 0, a negative external score is returned as 0.
    	if(external>best)
    		best=external;
		
		return best;
	}
	
	@Override
	/**
	 * @param adjective1 The first adjective on which to compute the IC similarity
	 * @param adjective2 The second adjective on which to compute the IC similarity
	 *  
	 */
	public double getAdjICSimilarity(String adjective1, String adjective2, String measure, int ic_type)
	{
		// Words that are equal ignoring case score 1 without any index lookup. A null first word
		// throws a NullPointerException.
		if(adjective1.equalsIgnoreCase(adjective2))
			return 1;
		
		LinkedList<Document> res_w1 = getHitsByWord(adjective1);
    	LinkedList<Document> res_w2 = getHitsByWord(adjective2);
    
    	double internal=0, external=0,best=0;
    	    
    	// The first sense pair with a shared also_see or similar_to link decides the result as 1,
    	// and an antonym pair decides it as 0. This holds even if earlier pairs scored higher, so
    	// the order of the hits matters. If either word has no hits, the result is 0.
    	for(int i=0;i<res_w1.size();i++)
    	{
    		for(int j=0;j<res_w2.size();j++)
    		{
    			internal=getInternalSim(res_w1.get(i),res_w2.get(j));
    			// A very related couple is obtained!!!! MAX: 1
    			if(internal==1)
    				return 1.0;
    			if(internal==-1)
    				return 0.0;
    			external=getExternalSim(res_w1.get(i),res_w2.get(j),measure,ic_type);
    			if(external>best)
    				best=external;
    		}
    	}
		
		return best;
	}
	
	
	/**
	 * This returns 1 when both documents share any also_see or similar_to target, and -1 when the
	 * first lists the second as its antonym. The check for 1 runs first, so it wins over -1.
	 */
	private double getInternalSim(Document doc_adj1, Document doc_adj2)
	{
		//they are essentially the same
		if(getIntersection(getRelatedPOSFromIndex(doc_adj1,ALSO_SEE), getRelatedPOSFromIndex(doc_adj2,ALSO_SEE)).size()>0 
			|| getIntersection(getRelatedPOSFromIndex(doc_adj1, SIMILAR_TO), getRelatedPOSFromIndex(doc_adj2, SIMILAR_TO)).size()>0)
			return 1.0;
		
		//there are antonyms
		if(getIntersection(getRelatedPOSFromIndex(doc_adj1, ANTONYM), new String[]{doc_adj2.get("synset")}).size()>0)
			return -1.0;
	
		return 0.0;
	}
	
	/**
	 * Each slot stays 0 unless both adjectives have that relation. Slots 2 and 3 read the same
	 * related links, scored once as verbs and once as nouns, and the maximum is returned.
	 */
	private double getExternalSim(Document doc_adj1, Document doc_adj2, String measure, int ic_type)
	{
		double[] results=new double[5];
		
		
		if(getRelatedPOSFromIndex(doc_adj1,PERTAINYM_NOUN).length>0 && getRelatedPOSFromIndex(doc_adj2,PERTAINYM_NOUN).length>0)
		{
			results[0]=getSim(getRelatedPOSFromIndex(doc_adj1,PERTAINYM_NOUN),getRelatedPOSFromIndex(doc_adj2,PERTAINYM_NOUN),"N", measure, ic_type);
		}
		
		if(getRelatedPOSFromIndex(doc_adj1,ATTRIBUTE).length>0 && getRelatedPOSFromIndex(doc_adj2,ATTRIBUTE).length>0)
		{
			results[1]=getSim(getRelatedPOSFromIndex(doc_adj1,ATTRIBUTE),getRelatedPOSFromIndex(doc_adj2,ATTRIBUTE),"N", measure, ic_type);
		}
		
		if(getRelatedPOSFromIndex(doc_adj1,RELATED).length>0 && getRelatedPOSFromIndex(doc_adj2,RELATED).length>0)
		{
			results[2]=getSim(getRelatedPOSFromIndex(doc_adj1,RELATED),getRelatedPOSFromIndex(doc_adj2,RELATED),"V", measure, ic_type);
		}
		
		if(getRelatedPOSFromIndex(doc_adj1,RELATED).length>0 && getRelatedPOSFromIndex(doc_adj2,RELATED).length>0)
		{
			results[3]=getSim(getRelatedPOSFromIndex(doc_adj1,RELATED),getRelatedPOSFromIndex(doc_adj2,RELATED),"N", measure, ic_type);
		}
		
		if(getRelatedPOSFromIndex(doc_adj1,PARTICIPLE_VERB).length>0 && getRelatedPOSFromIndex(doc_adj2,PARTICIPLE_VERB).length>0)
		{
			results[4]=getSim(getRelatedPOSFromIndex(doc_adj1,PARTICIPLE_VERB),getRelatedPOSFromIndex(doc_adj2,PARTICIPLE_VERB),"V", measure, ic_type);
		}
		
		return computeMax(results);
	}
	
	
	/**
	 * This returns the best score over every cross pair of synset IDs, which costs len1 times len2
	 * measure calls. Empty arrays, or a POS other than N or V, give 0.
	 */
	private double getSim(String[] adj1, String[] adj2, String POS, String measure, int ic_type)
	{
		double current=0,res=0;
		
		for(int i=0;i<adj1.length;i++)
		{
			for(int j=0;j<adj2.length;j++)
			{
				String s1=adj1[i];
				String s2=adj2[j];
				if(POS.equalsIgnoreCase("N"))
					current=noun_sim.getICSimilaritybySynsetID(s1, s2, measure, "N", ic_type);
					else if(POS.equalsIgnoreCase("V"))
						current=verb_sim.getICSimilaritybySynsetID(s1, s2, measure, "V", ic_type);
						
					if(current>res)
						res=current;
					
			}				
		}
		return res;
		
	}
	
	
	
	
	
	
	@Override
	public double getAdvICSimilarity(String adverb1, String adverb2,
			String measure, int ic_type) {
		
		return 0;
	}

}
