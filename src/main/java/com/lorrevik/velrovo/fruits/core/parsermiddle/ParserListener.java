/*
 * Callback contract with one method that receives a single result string.
 */
package com.lorrevik.velrovo.fruits.core.parsermiddle;

public interface ParserListener {
	void parserKingp2p(String parserResult);
}
