/*
 * Holds the shared constants of the similarity code: index and stop-word file paths, knowledge
 * source and measure names, information content keys and codes, and field and relation names for
 * Lucene index documents. Most are final; INDEX_DIR and MAX_DEPTH are mutable statics, so any code
 * can reassign them.
 */
package it.gonzo.similarity.utils;

import org.apache.lucene.store.SimpleFSDirectory;

public class SimilarityConstants {
	 /**
	  * These paths start with "./", so Java resolves them against the process working directory;
	  * WordNetAdjectiveSimilarityMeasure opens ADJ_INDEX_PATH this way.
	  */
	 public static final String NOUN_INDEX_PATH ="./NounIndex";
	 public static final String VERB_INDEX_PATH ="./VerbIndex";
	 public static final String ADJ_INDEX_PATH ="./AdjectiveIndex";
	 public static final String ADV_INDEX_PATH ="./AdverbIndex";
	 public static final String MOST_COMMON_SENSE_INDEX_PATH ="./SenseIndex";
	 public static final String STOP_WORD_FILE="./stopwords/common-english-words.txt";
	 public static final String SEARCH_ENGINE = "";
	 
	 public static final String WORDNET = "WordNet";
	 public static final String GOOGLE="Google";
	 public static final String YAHOO="Yahoo";
	 /**
	  * Measure names are passed as the measure argument down to the IC similarity code, as
	  * TestAdjSimilarity does with PIRRO_SECO_MEASURE.
	  */
	 public static final String RESNIK_MEASURE = "Resnik";
	 public static final String JIANG_MEASURE = "Jiang";
	 public static final String LIN_MEASURE = "Lin";
	 public static final String PIRRO_SECO_MEASURE = "Pirro and Seco";
	 public static final String FAITH_MEASURE="Faith";
	 public static final String WU_PALMER_MEASURE="Wu and Palmer";
	 
	 public static final String LI_MEASURE="Li";
	 public static final String LEACOCK_MEASURE="Leacock";
	  
	 public static final String PMI_IR_MEASURE="PMI-IR";
	 public static final String NGD_MEASURE="NGD";
	 
	 public static final int TURNEY_SCORE_1 = 1;
	 public static final int TURNEY_SCORE_2 = 2;
	 public static final int TURNEY_SCORE_3 = 3;
	 
	 public static final String SIMUI="BASIC_UI";
	 public static final String SIMIIC="IIC_ICBASED";
	 
	 public static final String BYMEMBERSHIP="By membership";
	 public static final String BYPOS="By POS";
	 /**
	  * The value begins with a space, so a string comparison against it must include that space.
	  */
	 public static final String BY_COMMON_SENSE=" By mostcommon sense";
	 
	 /**
	  * String keys for the information content types; the int codes below are what goes in
	  * ic_type, such as EXTENDED_IC (1) in TestAdjSimilarity.
	  */
	 public static final String IIC="ic";
	 public static final String EIC="extended_ic";
	 public static final String DEPTH="depth";
	 public static final String DEPTH_IIC="DepthIIC";
	 public static final String DEPTH_EIC="DepthEIC";
	 
	 public static final int INTRINSIC_IC=0;
	 public static final int EXTENDED_IC=1;
	 public static final int DEPTH_SCALED_INTRINSIC_IC=2;
	 public static final int DEPTH_SCALED_EXTENDED_IC=3;
	 
	 public static final String POS_TO_PARSE="Noun";//what kind of ontology elements will be parsed? Noun, Verb, Adj, Adv or all?
	 
	 public static final String SENTENCE_HUNGARIAN_MEASURE = "Hungarian";
	 public static final String SENTENCE_COTOPIC_MEASURE = "Cotopic";
	
	 
	 /**
	  * Not final and not initialized here, so it stays null until some code assigns a directory to
	  * it.
	  */
	 public static  SimpleFSDirectory INDEX_DIR;
	 
	 
	 
	//----------------Lucene Indexing constants (external libraries)----------------------
	 
	 public static final String SYNSET = "synset";
	 /**
	  * AdjectiveIndexBroker reads the "synset" field of an index document with a literal string
	  * equal to SYNSET.
	  */
	 public static final String GLOSS = "gloss";
	 public static final String WORDS = "words";
		
	//SimilarityConstants RELATION TYPES AGAINST LUCENE INDEX CREATION AND PARSING
		
	public static final String IMMEDIATE_HYPERNYM="ihypernym";
	public static final String IMMEDIATE_HYPONYM="ihyponym";
	public static final String ALL_HYPERNYM="hypernym";
	public static final String ALL_HYPONYM="hyponym";
	
	public static final String ANTONYM="antonym";
	public static final String MEMBER_MERONYM="member_meronym";
	public static final String SUBSTANCE_MERONYM="substance_meronym";
	public static final String PART_MERONYM="part_meronym";
	public static final String MEMBER_HOLONYM="member_holonym";
	public static final String SUBSTANCE_HOLONYM = "substance_holonym";
	public static final String PART_HOLONYM="part_holonym";
	
	public static final String DOMAIN_TOPIC="domain_topic";
	public static final String DOMAIN_USAGE="domain_usage";
	public static final String DOMAIN_REGION="domain_region";

	public static final String DOMAIN_TERM_TOPIC="domain_term_topic";
	public static final String DOMAIN_TERM_USAGE="domain_term_usage";
	public static final String DOMAIN_TERM_REGION="domain_term_region";
	
	public static final String INSTANCE_OF="instance_of";
	public static final String HAS_INSTANCE = "has_instance";
	
	public static final String DER_REL_FROM_VERB= "der_rel_from_verb";
	public static final String DER_REL_FROM_ADJ = "der_rel_from_adj";
	public static final String ATTRIBUTE_ADJ = "attribute_adj";
	 
	 
	 
	 /**
	  * Same strings as DEPTH_IIC and DEPTH_EIC, so either name yields an equal value.
	  */
	 public static final String DIIC="DepthIIC";
	 public static final String DEIC="DepthEIC";
	 /**
	  * Not final, so a change at run time is seen by every reader.
	  */
	 public static int MAX_DEPTH = 20;
}
