/*
 * One row widget of the sources block, holding a read-only source name, a web-site field and a
 * consulted checkbox. setRegistro fills it from a PRY_FUENTESMADR record, looking up the name and
 * default site in FD_VALORES. getRegistro turns the screen state back into a new record. The site
 * field is editable only for the "OTRAS" source, whose site is kept in the record's descripcion;
 * other sources show the LIMITE value from FD_VALORES.
 */
package renvovo.fuentesMadr;

import renvovo.Formulario2004;
import renvovo.MetodosStaticos;

import java.awt.Dimension;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import ralvoto.SbRegistroHSQLDB;
import ralvoto.SbRegistroVisual;

import widgets.SbCampo;
import widgets.SbCheckBox;
import widgets.SbTextField;

public class RegistroVisualFuenteMadr extends SbRegistroVisual implements ItemListener
{
	private SbTextField Tnombre;	
	private SbTextField TSitioWeb;	
	private SbCheckBox consultada = null;
	/**
	 * Source value id, set by setRegistro or setEntidad; it must be set before getRegistro, which
	 * calls toString on it.
	 */
	private Integer fuenteid;
	private Integer productoId;	
	private Integer ID= null;
	
	public RegistroVisualFuenteMadr()
	{	
		Tnombre = new SbTextField();
		Tnombre.setPreferredSize(new Dimension(280,20));	
		Tnombre.setMensaje("Nombre de la Fuente");
		Tnombre.setLongitudMaxima(50);
		Tnombre.setRequerido(true);
		Tnombre.setEditable(false);		
		
		TSitioWeb = new SbTextField();
		TSitioWeb.setMensaje("Máximo 100 carácteres");
		TSitioWeb.setPreferredSize(new Dimension(280,20));	
		TSitioWeb.setLongitudMaxima(100);
		TSitioWeb.setEditable(false);
		TSitioWeb.setBackground(SbTextField.COLORNORMAL);
		
		consultada = new SbCheckBox();
		consultada.setValor("false");
		consultada.setMensaje("Consultada");		
	
		setAltura(20);
	
		cargarDatosIniciales();
		addListeners();
		addValidaciones();
		dibujar();		
	}
	
	protected void cargarDatosIniciales() 
	{
			
	}

	protected void addListeners() 
	{
		Tnombre.addFocusListener(this);
		TSitioWeb.addFocusListener(this);
		consultada.addItemListener(this);
	}	
	
	protected void addValidaciones() 
	{	
				
	}
	
	protected void dibujar()
	{
		this.add(Tnombre);		
		this.add(TSitioWeb);
		this.add(consultada);
	}
	
	/**
	 * Untouched new rows pass; otherwise every required field must be non-empty, and only Tnombre
	 * is marked required here.
	 */
	public boolean validar()
	{
		if (!isModificado() && isNuevo())
		{
			return true;
		}
	
		Iterator e = iteratorCampos();
		SbCampo val;
		while (e.hasNext())
		{
			val = (SbCampo) e.next();
			if (val.isRequerido() && val.getValor().equals(""))
			{
				JOptionPane.showMessageDialog(null,"El campo "+val.getMensaje()+" es requerido.\n","Alerta",JOptionPane.ERROR_MESSAGE);
				((JComponent) val).requestFocus();
				return false;
				}
		}
		return true;
		
	}
	
	protected SbRegistroHSQLDB getRegistro()
	{
		RegistroFuenteMadrDB fuenteReg= new RegistroFuenteMadrDB();		
		fuenteReg.fuenteid =   fuenteid.toString();
	 	
		// The checkbox value "true" maps to "S" and anything else to "N", and validarFuente checks
		// for "S".
		if (consultada.getValor().compareTo("true") == 0)
		{
			fuenteReg.consultada =  "S"; 
		}
		else
		{
			fuenteReg.consultada =  "N"; 
		}	
		// Only the "OTRAS" row stores the typed site; other rows leave descripcion null.
		if (Tnombre.getValor().toUpperCase().compareTo("OTRAS")==0)
		{
			fuenteReg.descripcion=TSitioWeb.getValor();
		}
		fuenteReg.ID= ID;
	
		return fuenteReg;
	}
	
	protected void setRegistro(SbRegistroHSQLDB registro)
	{		
		RegistroFuenteMadrDB fuenteReg =  (RegistroFuenteMadrDB) registro;
		
		// A record without fuenteid leaves the id this row held before.
		if (fuenteReg.fuenteid!= null)
		{
			fuenteid =  new Integer(fuenteReg.fuenteid) ;
				}
		
		Object[] campos1={"institucion_id", "VALOR_DEFINICION_ID"};
		Object[] valores1={Formulario2004.getInstitucionId(), fuenteid};
		String nombreFuente = MetodosStaticos.nombreRegistroBD( campos1, valores1, "DESCRIPCION_VALOR_DEFINICION", "FD_VALORES" );
		String sitioWeb = MetodosStaticos.nombreRegistroBD( campos1, valores1, "LIMITE", "FD_VALORES" );			
		
		Tnombre.setText(nombreFuente);
			Tnombre.setCaretPosition(0);
		
		if (Tnombre.getValor().toUpperCase().compareTo("OTRAS")==0)
		{
			TSitioWeb.setValor(fuenteReg.descripcion);
		}
		else
		{
			TSitioWeb.setValor(sitioWeb);
		}	
		TSitioWeb.setCaretPosition(0);
		// A missing flag shows as unchecked, the same as "N".
		if (fuenteReg.consultada!=null)
		{
			if (fuenteReg.consultada.compareTo("S")==0)
			{
				consultada.setValor("true");
			}
			else
			{
				consultada.setValor("false");
			}
		}
		else
		{
			consultada.setValor("false");
		}
		ID = fuenteReg.ID;
	}
	
	
	public void setEntidad(Integer entidadId)
	{
		fuenteid = entidadId;
		
	}
	
	/**
	 * Any checkbox toggle flags the site field as modified and moves focus to it, where
	 * focusGained sets whether it is editable.
	 */
	public void itemStateChanged(ItemEvent evento)
	{
		TSitioWeb.setModificado(true);
		TSitioWeb.requestFocus();
	}
	
	
	/**
	 * Resets the checkbox to unchecked and unmodified before the superclass clears the row.
	 */
	public void limpiarCargar()
	{
		consultada.setValor("false");
		consultada.setModificado(false);
		super.limpiarCargar();
	}
	
	public void focusGained(FocusEvent evento)
	{
		// Only the "OTRAS" source lets the user type its own web site
		   if (Tnombre.getValor().toUpperCase().compareTo("OTRAS") == 0)
			{
				TSitioWeb.setEditable(true);
			}
			else
			{
				TSitioWeb.setEditable(false);
				
			}
		super.focusGained(evento);	
	}
}
