/*
 * Base for message modifiers whose modifier value sits inline at the end of the message text. The
 * held config supplies the prefix and suffix that mark the value. verify splits the message with
 * them and passes the remaining text and the value to the subclass check.
 */
package org.productivity.java.syslog4j.impl.message.modifier;

import org.productivity.java.syslog4j.SyslogMessageModifierConfigIF;
import org.productivity.java.syslog4j.SyslogMessageModifierIF;

public abstract class AbstractSyslogMessageModifier implements SyslogMessageModifierIF {
	private static final long serialVersionUID = 7632959170109372003L;
	
	protected SyslogMessageModifierConfigIF messageModifierConfig = null;

	public AbstractSyslogMessageModifier(SyslogMessageModifierConfigIF messageModifierConfig) {
		super();
		
		this.messageModifierConfig = messageModifierConfig;
	}

	/**
	 * Returns the text before the prefix and the text between prefix and suffix. For example,
	 * "hello [abc]" with prefix "[" and suffix "]" finds the suffix at 10 and the prefix at 6,
	 * giving "hello " and "abc".
	 */
	public static String[] parseInlineModifier(String message, String beforeModifier, String afterModifier) {
		String[] modifier = null;
		
		// A null or blank message yields null, as does a message where the markers are not found,
		// so callers must handle null.
		if(message == null || "".equals(message.trim())) return modifier;
		
		if(beforeModifier == null || "".equals(beforeModifier)) {
			beforeModifier = " ";
		}
		
		if(afterModifier == null || "".equals(afterModifier)) {
			// With no suffix, everything after the last prefix is the modifier: "msg sig" with the
			// default space prefix gives "msg" and "sig".
			int afterModifierIndex = message.lastIndexOf(beforeModifier);
			
			if(afterModifierIndex > -1) {
				modifier = new String[] {
					message.substring(0, afterModifierIndex),
					message.substring(afterModifierIndex + beforeModifier.length())
				};
			}
		} else {
			int afterModifierIndex = message.lastIndexOf(afterModifier);
			
			if(afterModifierIndex > -1) {
				// Searching back from the suffix position keeps the prefix before the suffix. Any
				// text after the suffix is dropped from both parts.
				int beforeModifierIndex = message.lastIndexOf(beforeModifier, afterModifierIndex);
				
				if(beforeModifierIndex > -1) {
					modifier = new String[] {
						message.substring(0, beforeModifierIndex),
						message.substring(beforeModifierIndex + beforeModifier.length(), afterModifierIndex)
					};
				}
			}
		}
		
		return modifier;
	}
	
	public String[] parseInlineModifier(String message) {
		return parseInlineModifier(message, this.messageModifierConfig.getPrefix(), this.messageModifierConfig.getSuffix());
	}

	public boolean verify(String message) {
		String[] modifier = parseInlineModifier(message);
		
		// A missing modifier makes verification fail instead of reaching the subclass.
		if(modifier == null || modifier.length != 2) return false;
		
		return verify(modifier[0], modifier[1]);
	}
	
	protected abstract boolean verify(String message, String modifier);
}
