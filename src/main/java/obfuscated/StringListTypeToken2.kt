/*
 * Subclasses TypeHolder fixed to ArrayList<String>, so that type argument is kept in its generic
 * supertype.
 */
package obfuscated

import java.util.ArrayList

class StringListTypeToken2 : TypeHolder<ArrayList<String>>()
