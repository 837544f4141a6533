/*
 * A binary tree node belonging to a WeightedTree, carrying a weight and a payload. Children start
 * as null and are read and linked only through the static accessors. The setters return the child
 * just assigned, so a caller can link and continue in one expression. Weight and payload are fixed
 * after construction, since no setter exists for them.
 */
package graph.layout;

class TreeNode
{
    public TreeNode(WeightedTree outer, double weight, Object payload)
    {
        this.outer = outer;
        this.left = null;
        this.right = null;
        this.weight = weight;
        this.payload = payload;
    }

        static double getWeight(TreeNode tree)
    {
        return tree.weight;
    }

        static TreeNode getLeft(TreeNode tree)
    {
        return tree.left;
    }

        static TreeNode getRight(TreeNode tree)
    {
        return tree.right;
    }

        static TreeNode setLeft(TreeNode tree, TreeNode left)
    {
        return tree.left = left;
    }

        static TreeNode setRight(TreeNode tree, TreeNode right)
    {
        return tree.right = right;
    }

        static Object getPayload(TreeNode tree)
    {
        return tree.payload;
    }

    private TreeNode left;
    private TreeNode right;
    private double weight;
    private Object payload;
    private final WeightedTree outer;
}
