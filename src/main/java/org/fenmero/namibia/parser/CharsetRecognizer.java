/*
 * Abstract base for ICU charset recognizers: each gives a match for a detector and a name, and the
 * language defaults to null.
 */
package org.fenmero.namibia.parser;

import com.ibm.icu.text.CharsetDetector;
import com.ibm.icu.text.CharsetMatch;

abstract class CharsetRecognizer {
	abstract CharsetMatch match(CharsetDetector det);

	abstract String getName();

	public String getLanguage() {
		return null;
	}
}
