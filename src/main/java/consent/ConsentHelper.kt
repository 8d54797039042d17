/*
 * ConsentHelper is another name for the ConsentManager object and shares its state.
 */
package consent

typealias ConsentHelper = ConsentManager
