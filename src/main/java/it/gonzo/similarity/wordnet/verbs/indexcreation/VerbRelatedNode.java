/*
 * Holds the synset id and part-of-speech tag of a derivational link target, which the parser
 * stores without resolving it to a node.
 */
package it.gonzo.similarity.wordnet.verbs.indexcreation;

public class VerbRelatedNode 
{
	private String synset_id;
	private String pos;
		
	public VerbRelatedNode(String synset_id, String pos)
	{
		this.synset_id = synset_id;
		this.pos = pos;
	}
	
	public String getSynset_id() 
	{
		return synset_id;
	}
	
	public void setSynset_id(String synsetId) 
	{
		synset_id = synsetId;
	}
	
	public String getPos() 
	{
		return pos;
	}
	
	public void setPos(String pos) 
	{
		this.pos = pos;
	}

}
