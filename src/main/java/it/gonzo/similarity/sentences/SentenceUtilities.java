package it.gonzo.similarity.sentences;

import edu.stanford.nlp.process.Morphology;

import it.gonzo.similarity.utils.TaggedToken;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.StringTokenizer;

import montytagger.JMontyTagger;

/**
 * This class contains utility method for working with sentences.
 * 
 *
 */
public class SentenceUtilities {

	/**
	 * Stop words dictionary.
	 * 
	 * @see #loadStopWords()
	 */
	private LinkedList<String> stopwords = new LinkedList<String>();
	
	private JMontyTagger tagger = new JMontyTagger() ;
	private Morphology stemmer;
	
	
	public SentenceUtilities(){
		this.stemmer = new Morphology();

		// Stop words must be loaded before cleanSentence runs; a missing or empty file only prints
		// a trace and leaves the list empty, so nothing is removed.
		loadStopWords();
	}
	

	/**
	 * Gets a sentence and removes the stopwords (@see #stopwords) 
	 * from it. The given sentence is split at the whitespace.
	 * After that, the algorithm checks if the i_th chunk is in the stopword
	 * set; if thus, the chunk is removed, otherwise is good to keep.
	 * At the end of the process it is applied a special characters deletion
	 * (@see #removeSpecialCharacters)
	 * 
	 * 
	 * @param sentence
	 * 		the sentence to be cleaned.
	 * @return
	 * 		the cleaned version of the given sentence.
	 */
	public String cleanSentence(String sentence){
		String result = "";
		StringTokenizer st = new StringTokenizer(sentence, " ");
		
		while(st.hasMoreTokens()){
			String word = st.nextToken();
			
			// Cuts at the first comma, so "a,b," becomes "a"; only tokens ending in a comma are
			// touched.
			if(word.endsWith(",")){
				word = word.substring(0, word.indexOf(","));
			}

			// Stop-word matching is exact and case-sensitive.
			if(!stopwords.contains(word)){
				result +=word+" ";
			}	
		}
		
		// Special characters are replaced after stop-word removal, so "don't" is checked whole
		// before it becomes "don t". The result keeps a trailing space.
		result = removeSpecialCharacters(result);
		// A single pass halves runs of spaces: four become two, three become two.
		result = result.replaceAll("  ", " ");
				
		return result;
	}
	
	/**
	 * Gets a stop word list from a file stored in the local system.
	 * 
	 * @see the file <i>./stopwords/common-english-words.txt</i>
	 */
	private void loadStopWords(){
		BufferedReader dataset = null;
		try {
			dataset = new BufferedReader(
						new FileReader("./stopwords/common-english-words.txt"));
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		if(dataset == null)
			return;
		
		String line = null;
		try {
			line = dataset.readLine();
			dataset.close();
			// Only the first line is read, as a comma-separated word list.
			if(line == null)
				return;
			StringTokenizer st = new StringTokenizer(line , ",");
			while(st.hasMoreTokens()){
				stopwords.add(st.nextToken());
			}
			
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Replaces every non-word character of the given String with a space.
	 * 
	 * @param s
	 * 		the String from which remove the non-word characters.
	 * @return
	 * 		a copy of the given String without the unwanted characters.
	 */
	private String removeSpecialCharacters(String s){
		// \W matches anything outside [a-zA-Z0-9_], so accented letters also become spaces.
		return s.replaceAll("\\W", " ");
	}


	/**
	 * takes a sentence as string and marks all part-of-speech in it.
	 * 
	 * @param sentence
	 * 		the sentence to be PoS-tagged
	 * @return
	 * 		the tagged version of the given sentence
	 */
	public String tagSentence(String sentence){
		
		return tagger.Tag(sentence);
	}

	
	/**
	 * Stems each whitespace-separated word of the given sentence.
	 * 
	 * @param sentence
	 * 		the sentence to be stemmed
	 * @return
	 * 		the stemmed words, each preceded by a space
	 */
	public String stemSentence(String sentence){
		
		String sentence_stem="";
		
		StringTokenizer st = new StringTokenizer(sentence, " ");
		
		while(st.hasMoreTokens()){
			// Every stem is preceded by a space, so the result starts with one, e.g. two words
			// give " w1 w2".
			sentence_stem += " "+stemmer.stem(st.nextToken());
		}
		return sentence_stem;
	}

	
	
	/**
	 * Method used to grab each word in the sentence and its POS. The
	 * original sentence has to be tagged of its POS (tokens in the form
	 * word/POS) in order to obtain proper results.
	 * The words and their POSes are packed in a chunk and each chunk is
	 * enqueued in a list which represents the sentence tokenized.
	 * 
	 * @return
	 * 		the list of all POS-tagged chunks of the given sentence
	 */
	public ArrayList<TaggedToken> getSentenceTokenized(String sentence){
		ArrayList<TaggedToken> results = new ArrayList<TaggedToken>();
		
		StringTokenizer st2 = new StringTokenizer(sentence, " ");
		while(st2.hasMoreTokens()){
			String target = st2.nextToken();
			
			// Every token must contain "/", otherwise substring throws
			// StringIndexOutOfBoundsException. The split is at the first slash, so "a/b/NN" gives
			// word "a" and POS "b/NN".
			String word = target.substring(0,target.indexOf("/"));
			
			String POS = target.substring(target.indexOf("/")+1);
			
			results.add(new TaggedToken(word,POS));			
		}
		
		return results;

	}

	/**
	 * pre-process a sentence in the proper way: first the
	 * sentence is cleaned, then it is stemmed and finally Part-of-Speech
	 * tagged. 
	 * 
	 * @param sentence
	 * 		the sentence to be pre-processed
	 * 
	 * @return
	 * 		the cleaned, stemmed and tagged sentence
	 */
	public String preprocessSentence(String sentence){
		// Order matters: stop words are removed from surface forms before stemming, and tagging
		// runs on the stems.
		return tagSentence(stemSentence(cleanSentence(sentence)));
	}
	
    /**
     * Manual check of stemming on a fixed phrase.
     */
    public static void main(String[] argv){
        SentenceUtilities ut = new SentenceUtilities();
        System.out.println(ut.stemSentence("equivalence certificates"));
    }


}
