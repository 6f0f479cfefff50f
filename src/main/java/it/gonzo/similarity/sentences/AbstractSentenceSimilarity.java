/*
 * Base for sentence similarity measures, holding a name, a strategy string, a word similarity
 * calculator and sentence utilities. A raw sentence goes through preprocessSentence, which removes
 * stopwords, stems and tags it. Then getTaggedSentence turns the word/POS text into tokens, and
 * filterbyPOS keeps the tokens the calculator knows for one part of speech.
 * getSumOfInformationContent adds up information content through the matching part-of-speech
 * assessor.
 */
package it.gonzo.similarity.sentences;

import it.gonzo.similarity.utils.TaggedToken;
import it.gonzo.similarity.wordnet.model.WordSimilarityCalculator;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class AbstractSentenceSimilarity implements SentenceSimilarityMeasure {

	/**
	 * Starts empty and changes only through setWordNetStrategy; getKnowedgeSource returns the same
	 * value.
	 */
	private String strategy = "";
	private String name = "";
	
	protected WordSimilarityCalculator sim_calculator;

	private SentenceUtilities sentence_utils;

	public String getWordNetStrategy(){
		return strategy;
	}
	
	public void setWordNetStrategy(String name){
		this.strategy = name;
	}
	
	public AbstractSentenceSimilarity(String name){
        this.name = name;
		// Each instance builds its own calculator and utilities, and SentenceUtilities reads the
		// stopword file here.
		sim_calculator = new WordSimilarityCalculator();
        sentence_utils = new SentenceUtilities();
	}
	
	
	@Override
	public String getKnowedgeSource() {
		return strategy;
	}

	
	@Override
	public String getName() {
		return name;
	}
	
	
	
	// *********************************
	// Language resourse method
	// *********************************

    public String preprocessSentence(String sentence){
        return sentence_utils.preprocessSentence(sentence);
    }

    /**
     * Expects the output of preprocessSentence: each space-separated token is split at its first
     * slash, as in "car/NN". A token without a slash makes substring throw.
     */
    public ArrayList<TaggedToken> getTaggedSentence(String sentence){
        return sentence_utils.getSentenceTokenized(sentence);
    }

	// *********************************
	// sentence similarity assessor method
	// *********************************

	public double getSumOfInformationContent(Iterator<String> list, String POS, int type){
		
    	// Matching is case-insensitive. A null POS throws NullPointerException, and any other code
    	// returns NEGATIVE_INFINITY.
    	if(POS.equalsIgnoreCase("N")){
			return sim_calculator.getNoun_assessor().getSumOfInformationContent(list, POS, type);
		}		
		else if(POS.equalsIgnoreCase("V")){
			return sim_calculator.getVerb_assessor().getSumOfInformationContent(list, POS, type);
		}
		else if(POS.equalsIgnoreCase("ADJ")){
			return sim_calculator.getAdj_assessor().getSumOfInformationContent(list, POS, type);
		}
		else if(POS.equalsIgnoreCase("ADV")){
			return sim_calculator.getAdv_assessor().getSumOfInformationContent(list, POS, type);
		}
		
		return Double.NEGATIVE_INFINITY;			
	}
	
	/**
	 * Keeps only the tokens whose POS starts with the given one and whose
	 * word is known for that part of speech.
	 */
	public ArrayList<TaggedToken> filterbyPOS(ArrayList<TaggedToken> sentence, String POS){
		ArrayList<TaggedToken> pos_sentence =  new ArrayList<TaggedToken>();

		// Example: POS "NN" keeps "car/NN" and "car/NNS" when car is a known noun, because the tag
		// test is a prefix match while the lookup always uses "N". A POS matching none of the four
		// prefixes gives an empty list.
		if(POS.startsWith("N")){
			for(TaggedToken t : sentence){
				if(t.getPOS().startsWith(POS) && (sim_calculator.containWord(t.getWord(), "N"))){
					pos_sentence.add(t);
				}
			}
		}
		else if(POS.startsWith("V")){
			for(TaggedToken t : sentence){
				if(t.getPOS().startsWith(POS) && (sim_calculator.containWord(t.getWord(), "V"))){
					pos_sentence.add(t);
				}
			}			
		}
		else if(POS.startsWith("ADJ")){
			for(TaggedToken t : sentence){
				if(t.getPOS().startsWith(POS) && (sim_calculator.containWord(t.getWord(), "ADJ"))){
					pos_sentence.add(t);
				}
			}			
		}
		else if(POS.startsWith("ADV")){
			for(TaggedToken t : sentence){
				if(t.getPOS().startsWith(POS) && (sim_calculator.containWord(t.getWord(), "ADV"))){
					pos_sentence.add(t);
				}
			}			
		}
		
		return pos_sentence;
	}

	
}
