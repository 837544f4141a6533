/*
 * The weighted binary tree that TreeNode objects belong to.
 */
package graph.layout;

class WeightedTree
{
}
