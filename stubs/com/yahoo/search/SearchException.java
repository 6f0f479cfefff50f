package com.yahoo.search;

/**
 * Stand-in for the Yahoo! search SDK's search failure.
 */
public class SearchException extends Exception {
}
