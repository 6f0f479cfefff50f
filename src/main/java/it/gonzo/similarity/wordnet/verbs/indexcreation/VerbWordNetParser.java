/*
 * Reads a verb data file line by line into the nodes table of VerbNode objects keyed by synset id,
 * and links each node to the synsets named by its pointers. A node can be created early as a
 * pointer target and get its gloss and words when its own line arrives, so the shared table is
 * what lets links point forward. After parsing, a breadth-first walk from an artificial root sets
 * node depths. The parser then passes itself to VerbIndexBuilder, so getNodes is empty until
 * parseOntology has run.
 */
package it.gonzo.similarity.wordnet.verbs.indexcreation;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class VerbWordNetParser 
{
	/**
	 * getTotalSize returns this fixed value; it is not counted from the parsed file.
	 */
	public static int TOTAL_VERB_COUNT = 13767;
	public static String VERB_FILE = ".//data.verb";
	
	int derivational_links=0;
	
	public static void main(String[] args)
	{
		VerbWordNetParser parser = new VerbWordNetParser();
		parser.parseOntology(VERB_FILE);		
	}
	
	public Hashtable<String,VerbNode> nodes = new Hashtable<String,VerbNode>();
	
	public Hashtable<String,VerbNode> getNodes()
	{
		return nodes;
	}		
	
	public int getTotalSize()
	{
		return TOTAL_VERB_COUNT;
	}
		
	
	public void parseOntology(String ontologyFile)
	{		
		// Synthetic root under id "0"; each node without hypernyms is attached to it below, so the
		// depth walk reaches every parsed node.
		VerbNode ROOT = new VerbNode("0","VERB");
		ROOT.setGloss("SUPER_ROOT");
		nodes.put("0",ROOT);		
				
		System.out.println("Starting to parse "+VERB_FILE+" ....");		
		BufferedReader ontology = null;
		try 
		{
			// If the file is missing, the method returns with only the root in nodes and no index
			// is built.
			ontology = new BufferedReader(new FileReader(ontologyFile));
		} 
		catch (FileNotFoundException e) 
		{
			e.printStackTrace();
			return;
		}
				
		String line = null;
		try 
		{
			line = ontology.readLine();
		} 
		catch (IOException e) 
		{			
			e.printStackTrace();
		}				
		
		// skip the header lines, which start with two spaces
		while (line != null && line.startsWith("  ")) 
		{			
			try 
			{
				line = ontology.readLine();
			} 
			catch (IOException e) 
			{
			
				e.printStackTrace();
			}
			
		}
				
		while (line!= null){			
			int index = line.indexOf('|');
			// The gloss is the text from two characters after the first '|', so "... | to run"
			// yields "to run".
			String gloss = line.substring(index+2);
			index = line.indexOf(' ');
			String id = line.substring(0,index);
			VerbNode n = null;
			// Reuse a node already made as an earlier pointer target so the links added to it are
			// kept.
			if (nodes.get(id)==null)
			{
				n = new VerbNode(id,"v");
				nodes.put(id,n);
			} else {
				n = nodes.get(id);
			}
			n.setGloss(gloss);
			line = line.substring(index+1);
			
			// skip the next two fields
			index = line.indexOf(' ');
			line = line.substring(index+1);
			index = line.indexOf(' ');
			line = line.substring(index+1);
			
			
			index = line.indexOf(' ');
			// The word count is hexadecimal, so "0a" means ten word and sense pairs follow.
			int num_of_words = Integer.parseInt(line.substring(0,index),16);
			line = line.substring(index+1);
			StringTokenizer st = new StringTokenizer(line," ");
						
			for (int i=0;i<num_of_words;i++)
			{
				String word = st.nextToken();				
				int sense_number = Integer.parseInt(st.nextToken(),16);
				n.addWord(word.toLowerCase(),sense_number);
			}
			// The pointer count is parsed as decimal, unlike the hex word count and sense fields.
			int num_of_pointers = Integer.parseInt(st.nextToken());
			for (int i=0;i<num_of_pointers;i++)
			{
				String type = st.nextToken();
				String pointed_id = st.nextToken();
				String pointed_pos = st.nextToken();
				// Each pointer has four tokens; the last one is read and discarded.
				st.nextToken();				
				VerbNode pointed = null;
				// Only verb targets are created or looked up; for any other part of speech,
				// pointed stays null.
				if (nodes.get(pointed_id)==null&&pointed_pos.equals("v"))
				{
					pointed = new VerbNode(pointed_id,pointed_pos);
					nodes.put(pointed_id,pointed);					
				}
				else if (pointed_pos.equals("v"))
				{
					pointed = nodes.get(pointed_id);					
				}
				
				if (type.equals("!"))
				{
					n.addAntonym(pointed);
				}
				else if (type.equals("@"))
				{
					n.addHypernym(pointed);
				}
				else if (type.equals("~"))
				{
					n.addHyponym(pointed);
				}
				else if (type.equals("*"))
				{
					n.addEntailment(pointed);
				}
				else if (type.equals("^"))
				{
					n.add_also_see(pointed);
				}
				else if (type.equals("$"))
				{					
					n.addVerbGroup(pointed);
				}
				else if (type.equals(">"))
				{										
					n.addCause(pointed);
				}
				else if (type.equals("+")){
					// Derivational links keep only the id and part of speech, because their
					// targets may be non-verb synsets with no VerbNode here.
					n.addDerivationally_related_from(new VerbRelatedNode(pointed_id, pointed_pos));
					derivational_links++;	
				}				
			}
			// nodes without hypernyms hang under the super root
			if (n.getImmediateHypernyms().size()==0)
			{
				n.addHypernym(ROOT);
				ROOT.addHyponym(n);
			}
			
			try 
			{
				line = ontology.readLine();
			} 
			catch (IOException e) 
			{			
				e.printStackTrace();
			}
		}
		try 
		{
			ontology.close();
		} 
		catch (IOException e) 
		{			
			e.printStackTrace();
		}
		// breadth-first pass from the root to assign node depths
		LinkedList<VerbNode> l_nodes = new LinkedList<VerbNode>();
		l_nodes.add(ROOT);
		int max = 0;
		while (!l_nodes.isEmpty())
		{			
			VerbNode parent = l_nodes.remove(0);
			for (VerbNode n : parent.getImmediateHyponyms())
			{
				// A depth only rises, and a node is queued again each time a deeper parent is
				// found; parents at depths 0 and 2 leave a node at depth 3.
				if (n.getDepth()<parent.getDepth()+1)
				{
					if (max<parent.getDepth()+1)
					{
						max = parent.getDepth()+1;
					}
					l_nodes.add(n);
					n.setDepth(parent.getDepth()+1);
				}
			}			
		}		
		System.out.println("Starting INDEX creation....");		
		// The builder gets this parser, with the nodes table complete and its depths set.
		VerbIndexBuilder builder = new VerbIndexBuilder(this);
		
		builder.createIndex();		
	}
}
