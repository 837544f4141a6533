/*
 * Token handed to the package constructor of NodeRealizerRegistry.
 */
package app.table;

class RegistryAccess {
}
