package com.obdaza.data.model;

/**
 * The payment endpoints' answer, held in a LiveData. No caller reads a member.
 */
public class BasicModel {
}
