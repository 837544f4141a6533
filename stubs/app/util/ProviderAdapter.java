/* Stand-in for the utility library's provider adapter: the empty base class of data providers. */
package app.util;

public class ProviderAdapter {}
