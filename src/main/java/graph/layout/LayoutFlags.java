/*
 * Guard flag of the routing helpers: mode stays 0, the normal behaviour.
 */
package graph.layout;

class LayoutFlags
{
    static int mode;
}
