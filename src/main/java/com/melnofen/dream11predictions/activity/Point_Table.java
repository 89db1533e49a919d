package com.melnofen.dream11predictions.activity;

/**
 * A home-screen section that shows only its title; see Section.
 */
public class Point_Table extends Section {
}
