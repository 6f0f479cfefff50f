package it.gonzo.similarity.wordnet.index;

import it.gonzo.similarity.utils.SimilarityConstants;
import it.gonzo.similarity.wordnet.senses.MostCommonSenseIndexBroker;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.queryParser.ParseException;
import org.apache.lucene.queryParser.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Searcher;
import org.apache.lucene.search.TopScoreDocCollector;
import org.apache.lucene.store.FSDirectory;
import org.apache.lucene.util.Version;

/**
 * Base for brokers over one Lucene index where each document is a synset. Its relation fields hold
 * space-separated synset ids.
 */
public abstract class AbstractIndexBroker implements IndexBroker {
	private static final Version VERSION= Version.LUCENE_30;
	
	private Searcher index_searcher = null;	
	private QueryParser word_parser = null;
	private QueryParser synset_id_parser = null;
	private MostCommonSenseIndexBroker common_sense_broker;
	private String index_path="";
	
	/**
	 * Create Index Broker by providing the index path
	 * @param index_path
	 */
	public AbstractIndexBroker(final String index_path) {
		super();
		// On IOException the error is printed and construction still completes; fields after the
		// failing step stay null.
		try {
			this.index_path=index_path;
			index_searcher = new IndexSearcher(FSDirectory.open(new File(index_path)));
			common_sense_broker=new MostCommonSenseIndexBroker();
			// Words are matched on "words" and ids on "synset". Both pass through
			// StandardAnalyzer, so query text is tokenised and lower-cased.
			word_parser = new QueryParser(VERSION, "words", new StandardAnalyzer(VERSION));
			synset_id_parser=new QueryParser(VERSION,"synset",new StandardAnalyzer(VERSION));
		} catch (IOException ex) {
			ex.printStackTrace();
			System.err.println("");
			System.err.println("Please place the "+index_path+" in the working directory.");
		}
	}
	
	/**
	 * Get the document represented by the input synset_id
	 * @param synsetId syset id to look for
	 * @return doc
	 */
	public Document getHitsBySynsetID(final String synsetId){
		// Only the top hit is returned. The result is null when nothing matches or any exception
		// occurs.
		TopScoreDocCollector collector = TopScoreDocCollector.create(50, false);
		Document doc = null;
		ScoreDoc[] hits;
		try {
			Query query = synset_id_parser.parse(synsetId);
			index_searcher.search(query, collector);
			hits = collector.topDocs().scoreDocs;
			if(hits.length == 0){
				return null;
			}
			doc = index_searcher.doc(hits[0].doc);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return doc;
	}

	/**
	 * Returns a list of documents that cointain the word passed by
	 * @param wordToSearch word to look
	 * @return result hits in the form of a list
	 */
	public LinkedList<Document> getHitsByWord(final String wordToSearch){
		LinkedList<Document> results=new LinkedList<Document>();
		// Returns at most 50 documents and never null. A parse or I/O error gives an empty or
		// partial list.
		TopScoreDocCollector collector = TopScoreDocCollector.create(50, false);
		ScoreDoc[] hits;
		try {
			Query query = word_parser.parse(wordToSearch);
			try {
				index_searcher.search(query, collector);
				hits = collector.topDocs().scoreDocs;
				for (int i = 0; i < hits.length; i++) {
					final Document hitDoc = index_searcher.doc(hits[i].doc);
					results.add(hitDoc);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return results;
	}

	/**
	 * Check if input word is contained into the Embedded Word Net
	 * @param wordToSearch word to check
	 * @return true if it is in wn
	 */
	public boolean isContained(final String wordToSearch){
		// An I/O error during search reports the word as contained; a query parse error reports it
		// as absent.
		try {
			final Query query = word_parser.parse(wordToSearch);
			try {
				final int hits = index_searcher.search(query, 1).totalHits;
				if(hits!=0)
					return true;
				return false;
			} catch (IOException e) {
				e.printStackTrace();
				return true;
			}  
		} catch (ParseException e1) {
			e1.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Returns best MSCA
	 * @param doc1 document passed by
	 * @param doc2 document passed by
	 * @param ic_type type of information content to use
	 * @return ic of the best MSCA (height in case of depth search) 
	 */
	public double getBestMSCAValue(final Document doc1, final Document doc2, final int ic_type) {
		double current = 0;
		double best = 0;
		final LinkedList<String> intersection = getIntersection(getRelatedPOSFromIndex(doc1, "hypernym"), getRelatedPOSFromIndex(doc2, "hypernym"));
		if(intersection.isEmpty()){//they share no hypernym or they share no common ancestor
			return -1;
		}
		while(!intersection.isEmpty()){
			final String offset = intersection.removeFirst();
			switch(ic_type) {
			case SimilarityConstants.INTRINSIC_IC: current = getIntrinsicIC(offset);
					break;
			case SimilarityConstants.EXTENDED_IC: current = getExtendedIC(offset);
					break;
			case SimilarityConstants.DEPTH_SCALED_INTRINSIC_IC: current = getDepthScaledIIC(offset);
					break;
			case SimilarityConstants.DEPTH_SCALED_EXTENDED_IC: current = getDepthScaledEIC(offset);
					break;			
			default: break;
			}
			if(current > best){
				best = current;
			}
		}
		return best;
	}
	
	/**
	 * Returns the greatest MSCA depth over all the senses of the two words
	 * @param word1 first word
	 * @param word2 second word
	 * @return greatest MSCA depth
	 */
	private int getMscaDepth(final String word1, final String word2){
		LinkedList<Document> list1=getHitsByWord(word1);
		LinkedList<Document> list2=getHitsByWord(word2);
		int base=0;
		int current=0;
		for(Document d1:list1)
			for(Document d2:list2){
				current=getBestMSCADepth(d1, d2);
				if(current>base)
					base=current;
			}
		return base;
	}
	
	private int getDepth(final String syn_id){
		// Fails if the id has no document or its "depth" is not an integer.
		return Integer.parseInt(getHitsBySynsetID(syn_id).get("depth"));
	}
	
	/**
	 * Returns best MSCA
	 * @param doc1 document passed by
	 * @param doc2 document passed by
	 * @return best MSCA
	 */
	public Document getBestMSCAValueAsADoc(final Document doc1, final Document doc2) {
		double current = 0;
		// Starts below any IC, so a shared ancestor of IC 0 (entity) is still returned.
		double best = Double.NEGATIVE_INFINITY;
		Document res = null;
		final LinkedList<String> intersection = getIntersection(getRelatedPOSFromIndex(doc1, "hypernym"), getRelatedPOSFromIndex(doc2, "hypernym"));
		while(!intersection.isEmpty()) {
			final String offset = intersection.removeFirst();
			current = getIntrinsicIC(offset);
			if(current > best) {
				best = current;
				res = getHitsBySynsetID(offset);
			}
		}
		return res;
	}
	
	/**
	 * Returns the depth of the deepest shared hypernym
	 * @param doc1 doc1 to check (a doc contains synset, words and its relations)
	 * @param doc2 doc2 to check
	 * @return max depth of the best MSCA
	 */
	public int getBestMSCADepth(final Document doc1, final Document doc2){
		int best = 1;
		int current = 0;
		String offset=null;
		final LinkedList<String> intersection = getIntersection(getRelatedPOSFromIndex(doc1, "hypernym"), getRelatedPOSFromIndex(doc2, "hypernym"));
		if(intersection.isEmpty()){//they share no hyperyms or they share no common ancestor
			return -1;
		}
		while(!intersection.isEmpty()){
			offset = intersection.removeFirst();
			current = getConceptDepthFromID(offset);
			if(current > best){
				best = current;
			}
		}
		return best;
	}

	/**
	 * Path size is entries before the match in the first list, plus the match, plus entries before
	 * it in the second. A match at index 2 and index 1 gives 2+1+1=4. The result is 1000 when
	 * nothing is shared.
	 */
	public int getBestPath(final Document doc1, final Document doc2) {
		int best = 1000;
		final LinkedList<LinkedList<String>> paths = getPaths(getRelatedPOSFromIndex(doc1, "hypernym"), getRelatedPOSFromIndex(doc2, "hypernym"));
		for(final LinkedList<String> current_path : paths) {
			final int current = current_path.size();
			if(current < best) {
				best = current;
			}
		}		
		return best;
	}
	
	/**
	 * Counts hypernyms listed before the MSCA's id; a match at index 3 gives 3. If the id is
	 * absent, the result is 0.
	 */
	public int getPathToMSCALenght(final Document doc_word, final Document msca){
		String[] values1=getRelatedPOSFromIndex(doc_word, "hypernym");
		final LinkedList<String> current_path=new LinkedList<String>();
		for(int i=0;i<values1.length;i++){
			if(values1[i].equalsIgnoreCase(msca.get("synset"))){
				for(int q=0;q<i;q++)
					current_path.add(values1[q]);
				return current_path.size();
			}
		}
		return current_path.size();
	}
	
	/**
	 * Returns a document depth (not scaled for IIC or EIC)
	 * @param doc
	 * @return the document depth
	 */
	public int getConceptDepth(final Document doc){
		final String[] hypernyms = getRelatedPOSFromIndex(doc, "hypernym");
		return hypernyms.length;
	}

	public int getConceptDepthFromID(final String synset_id){
		return getConceptDepth(getHitsBySynsetID(synset_id));
	}
	
	/**
	 * Returns the intersection between two arrays
	 * @param values1 first set to walk
	 * @param values2 second set to walk
	 * @return the intersection 
	 */
	public LinkedList<String> getIntersection(final String[] values1, final String[] values2){
		final LinkedList<String> intersection = new LinkedList<String>();
		for(int i=0;i<values1.length;i++){
			for(int j=0;j<values2.length;j++){
				if(values1[i].equalsIgnoreCase(values2[j])){
					intersection.add(values1[i]);
					break;
				}
			}
		}
		return intersection;
	}

	/**
	 * For each entry of values1 only the first matching entry of values2 produces a path. Matches
	 * between empty strings are skipped.
	 */
	public LinkedList<LinkedList<String>> getPaths(final String[] values1, final String[] values2) {
		final LinkedList<LinkedList<String>> paths = new LinkedList<LinkedList<String>>();
		for(int i=0;i<values1.length;i++) {
			for(int j=0;j<values2.length;j++) {
				final LinkedList<String> current_path = new LinkedList<String>();
				if(values1[i].equalsIgnoreCase(values2[j])) {
					if(values1[i].length() != 0 && values2[j].length() != 0) {	
						for(int q=0;q<i;q++) {
							current_path.add(values1[q]);
						}
						current_path.add(values1[i]);
						for(int q=0;q<j;q++) {
							current_path.add(values2[q]);
						}
						paths.add(current_path);
						break;
					}
				}			
			}
		}
		return paths;
	}
	
	public void printPath(final LinkedList<String> path) {
		System.out.println("PATH SIZE: " + path.size());			
		for(String s: path) {
			System.out.print(getHitsBySynsetID(s).get("words") + "-");
		}
		System.out.println();
	}
	
	public double getIntrinsicIC(final String synsetId) {
		return Double.parseDouble(getHitsBySynsetID(synsetId).get("ic"));
	}
	
	public double getDepthScaledIIC(final String synsetId) {
		return Double.parseDouble(getHitsBySynsetID(synsetId).get("DepthIIC"));
	}
	
	public double getDepthScaledEIC(final String synsetId) {
		return Double.parseDouble(getHitsBySynsetID(synsetId).get("DepthEIC"));
	}
	
	public String getGloss(final String synsetId) {
		return getHitsBySynsetID(synsetId).get("gloss");
	}
	
	/**
	 * Reads the first stored value of the field, which must be present. The value is split on
	 * single spaces and empty tokens are dropped. Each token is cut at its first "-", so "x-y"
	 * becomes "x".
	 */
	public String[] getRelatedPOSFromIndex(final Document doc, final String relation){
		final String[] res=doc.getValues(relation)[0].split(" ");
		final Vector<String> cleaned=new Vector<String>();
		for(int i=0;i<res.length;i++){
			if(res[i].length()!=0)
				cleaned.add(res[i]);
		}
		final String[] strings=new String[cleaned.size()];
		int k=0;
		for(String value:cleaned){
			if(value.contains("-")){
				value=value.substring(0, value.indexOf("-"));
			}
			strings[k++]=value;
		}
		return strings;
	}
	
	/**
	 * Needs a non-empty array, since index 0 seeds the result.
	 */
	public double computeMax(final double[] partial_results){
		double max=partial_results[0];
		for(int i=0;i<partial_results.length;i++){
			if(partial_results[i]>max)
				max=partial_results[i];
		}
		return max;
	}
	
	/**
	 * Needs a non-empty array, since index 0 seeds the result.
	 */
	public double computeMin(final double[] partial_results){
		double min=partial_results[0];
		for(int i=0;i<partial_results.length;i++){
			if(partial_results[i]<min)
				min=partial_results[i];
		}
		return min;
	}
	
	public abstract double getExtendedIC(String offset);
	
	public abstract double getAdjICSimilarity(String w1, String w2, String measure, int ic_type);
	
	public abstract double getAdvICSimilarity(String w1, String w2, String measure, int ic_type);
	
	public String getName(){
		return index_path;
	}
	
	public abstract double getAdjICSimilaritybySynsetID(String w1, String w2, String measure, int ic_type);
	
	public MostCommonSenseIndexBroker getCommonSenseBroker(){
		return common_sense_broker;
	}
	
	/**
	 * Sums IC over the given synset ids, with the field chosen by ic_type as in getBestMSCAValue.
	 * On any exception it prints diagnostics and returns the sum so far.
	 */
	public double getSumOfInformationContent(final Iterator<String> data, final String POS, final int ic_type){
		String next;
		Document synset=null;
		double res = 0;
		try{
			while(data.hasNext()){
				next=data.next();
				synset= getHitsBySynsetID(next);
				String ic = null;
				switch(ic_type) {
				case SimilarityConstants.INTRINSIC_IC: ic = synset.get("ic");
						break;
				case SimilarityConstants.EXTENDED_IC: ic = synset.get("extended_ic");
						break;
				case SimilarityConstants.DEPTH_SCALED_INTRINSIC_IC: ic = synset.get("DepthIIC");
						break;
				case SimilarityConstants.DEPTH_SCALED_EXTENDED_IC: ic = synset.get("DepthEIC");
						break;
				default: break;
				}
				res += Double.parseDouble(ic);
			}
		}catch(Exception e){
			System.out.println(POS);
			if(synset!=null){
				System.out.println(synset.get("ic"));
				System.out.println(synset.get("extended_ic"));
				System.out.println(synset.get("depth"));
				System.out.println(synset.get("words"));
			}
		}
		return res;
	}
	
	public Document getMostCommonSense(final String word, final String POS){
		return common_sense_broker.getMostCommonSense(word, POS);
	}		
}
