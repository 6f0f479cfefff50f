package it.gonzo.similarity.wordnet.nouns.indexcreation;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.StringTokenizer;

//Class DomainAssignment that represent the file used 
//to assign Domain to synsets.
public class DomainAssignment {
	
	  //Attributes
	
	//File name
	public static final String fileName = "wn-domains-3.2-20070223.txt";
	//Hashtable containing for each domain several synsets
	public Hashtable<String, LinkedList<String>> domain_contains_synsets = new Hashtable<String, LinkedList<String>>();
	//Hashtable containing the domain of each synset
	public Hashtable<String, String> synsets_belongs_to_domain = new Hashtable<String, String>();
	//List of the existing domains
	public LinkedList<String> domains = new LinkedList<String>();
	
	  //Constructor
	//The totally default constructor load the whole file
	public DomainAssignment(){
		readFile(fileName);
	}
	
	//Function used to read the domain assignment file and populate our Hashtables
	public void readFile(String fileName){
		// Calling this again appends to the current tables, duplicating list entries.
		try (FileInputStream fstream = new FileInputStream(fileName)){
	        DataInputStream in = new DataInputStream(fstream);
	        BufferedReader br = new BufferedReader(new InputStreamReader(in));
	        String strLine;
	        LinkedList<String> temp_synsets = null;
	        // A repeated synset keeps only its last domain in the lookup, but stays in each domain
	        // list it appeared in.
	        while ((strLine = br.readLine()) != null)   {
			    //Get the domain of the synset
			    String domain= getSynsetDomain(strLine);
			    //Get the synset
			    String synset = getSynset(strLine);
			    //Put the value in the Hashtable
			    synsets_belongs_to_domain.put(synset,domain);
			    //Add the synset to the associated domain in the Hashtable that contains for 
			    //each domain contains several synsets
			    if (domain_contains_synsets.get(domain)!= null){
			    	temp_synsets = domain_contains_synsets.get(domain);
			    	temp_synsets.add(synset);
			    }
			    else {
			    	temp_synsets = new LinkedList<String>(); 	
			    	temp_synsets.add(synset);
			    }
			    domain_contains_synsets.put(domain, temp_synsets);
			    //Add the domain to the list of domains
			    if (!domains.contains(domain))
			    	domains.add(domain);
        	}
		}catch (Exception e){//Catch exception if any
    		e.printStackTrace();
    	  }
		
	}

	//return the synset of the parsed line
	private String getSynset(String line) {
		// With no delimiters the whole line is one token; an empty line has none, so nextToken
		// throws and reading stops, keeping earlier lines.
		StringTokenizer st = new StringTokenizer(line,"");
		String c = st.nextToken();
		// Synset is the text before the first "-", e.g. "a-b;c" gives "a"; a line without "-"
		// throws.
		c = c.substring(0, c.indexOf("-"));
		return c;
	}


	//Return the domain of the synset of the parsed line
	private String getSynsetDomain(String line){
		StringTokenizer st = new StringTokenizer(line,"");
		String c = st.nextToken();
		// Domain is the text after the first ";", e.g. "a-b;c" gives "c"; without ";" the whole
		// line is returned.
		c = c.substring(c.indexOf(";")+1);
		return c;
	}

	//Return the domain of the requested synset
	public String getDomain(String synset){
        return synsets_belongs_to_domain.get(synset);
	}
	
	//Return the list of synset that belongs to the requested domain
	public LinkedList<String> getSynsetsByDomain(String domain){
		// Returns null for an unknown domain.
		return domain_contains_synsets.get(domain);
	}
	
	//Print the synsets of the "electronics" domain
	public static void main(String argv[]){
		DomainAssignment d =new DomainAssignment();
		for (String s : d.getSynsetsByDomain("electronics")){
			System.out.println(s);
		}
	}
}
