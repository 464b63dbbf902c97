/*
 * Holds one place of the guide: name, description, address, phone, a position in degrees,
 * favourite and private flags stored as ints, a rating, a picture file name, a category and a web
 * address. It is filled either by the twelve-argument constructor or by the no-argument
 * constructor followed by setters. A checked flag rides along with it but is not among the
 * constructor's values.
 */
package com.zendaro.android;

/**
 * One place of the guide, as read from table llocs or practica.
 */
public class Monuments {
	private String nom;
	private String descripcio;
	private String adress;
	private String telefon;
	private double longitud;
	private double latitud;
	/**
	 * Holds 0 or 1. The tests read 1 for a favourite and 0 after it is unticked; there is no
	 * setter, so only the constructor sets it.
	 */
	private int favorit;
	private int privat;
	/**
	 * Boxed, so an instance made with the no-argument constructor returns null from getValoracio.
	 * The constructor boxes its int argument.
	 */
	private Integer valoracio;
	private String foto;
	private String categoria;
	private String web;
	/**
	 * Not a database value: the constructor never sets it, so every new instance starts false
	 * until setIsChecked is called.
	 */
	private boolean isChecked;

	/**
	 * Leaves the numbers at 0, and the strings and valoracio at null, until setters fill them.
	 */
	public Monuments() {
	}

	/**
	 * Parameters in the column order of Adapterdb.unLloc.
	 */
	public Monuments(String nom, String descripcio, String adress, String telefon,
			double longitud, double latitud, int favorit, int privat, int valoracio,
			String foto, String categoria, String web) {
		this.nom = nom;
		this.descripcio = descripcio;
		this.adress = adress;
		this.telefon = telefon;
		// Longitude is taken before latitude, the reverse of the parameter order of Util.geopoint,
		// so callers must swap the pair when moving between the two.
		this.longitud = longitud;
		this.latitud = latitud;
		this.favorit = favorit;
		this.privat = privat;
		this.valoracio = valoracio;
		this.foto = foto;
		this.categoria = categoria;
		this.web = web;
	}

	public String getNom() { return nom; }
	public void setNom(String nom) { this.nom = nom; }
	public String getDescripcio() { return descripcio; }
	public void setDescripcio(String descripcio) { this.descripcio = descripcio; }
	public String getAdress() { return adress; }
	public void setAdress(String adress) { this.adress = adress; }
	public String getTelefon() { return telefon; }
	public void setTelefon(String telefon) { this.telefon = telefon; }
	public double getLongitud() { return longitud; }
	public void setLongitud(double longitud) { this.longitud = longitud; }
	public double getLatitud() { return latitud; }
	public void setLatitud(double latitud) { this.latitud = latitud; }
	public int getFavorit() { return favorit; }
	public Integer getValoracio() { return valoracio; }
	public String getFoto() { return foto; }
	public void setFoto(String foto) { this.foto = foto; }
	public String getCategoria() { return categoria; }
	public void setCategoria(String categoria) { this.categoria = categoria; }
	public String getWeb() { return web; }
	public void setWeb(String web) { this.web = web; }
	public boolean getIsChecked() { return isChecked; }
	public void setIsChecked(boolean isChecked) { this.isChecked = isChecked; }
}
