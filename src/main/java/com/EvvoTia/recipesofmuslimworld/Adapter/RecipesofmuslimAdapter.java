/*
 * Declares an empty public class with no fields or methods.
 */
package com.EvvoTia.recipesofmuslimworld.Adapter;

public class RecipesofmuslimAdapter {

}
