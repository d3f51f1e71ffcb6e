/*
 * Tabular block of a project's sources that requires at least one row marked consulted before
 * running the normal block validation. Each key is resolved to a record either from the
 * pending-edit table registrosModificados or, for saved rows, by reading PRY_FUENTESMADR by ID
 * through conexion_2.
 */
package renvovo.fuentesMadr;

import conexion.ConexionHsqldbFD;

import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import ralvoto.SbBloqueTabular;
import ralvoto.SbRegistroHSQLDB;

public class BloqueFuenteMadr extends SbBloqueTabular
{

	public BloqueFuenteMadr(String name, SbRegistroHSQLDB reg)
	{
		super(name, reg);
	}
	public BloqueFuenteMadr(String name, SbRegistroHSQLDB reg, JPanel titulos)
	{
		super(name, reg,titulos );
	}
	
	public boolean validarFuente()
	{
		RegistroFuenteMadrDB aux = null;
		String key = null;
		Iterator i = recordsKeys.iterator();
	    boolean fuenteConsultada = false;
		
		while (i.hasNext()) {
			
			key = i.next().toString();
					
			// Negative keys are rows not yet saved, so, like edited rows, they exist only in
			// registrosModificados; key 0 yields no record.
			if (Integer.valueOf(key).intValue() < 0 || isRegistroModificado(key))
			{
				aux = (RegistroFuenteMadrDB) registrosModificados.get(key);				
			}					
			else 
			{
				if (Integer.valueOf(key).intValue() > 0) {
					Object[] valores = {key};
					Object[] campos = {"ID"};
					aux = (RegistroFuenteMadrDB) ConexionHsqldbFD.conexion_2.getRegistroHSQLDB( this.getName(),valores, campos, new RegistroFuenteMadrDB());
				} else {
					aux = null;
				}
			}
			if (aux!=null && aux.consultada!=null)		
			if (aux.consultada.compareTo("S") == 0 )
						{
							fuenteConsultada = true;
												
										}
								}
						
		// The alert ends validation here, so super.validar() runs only when some row has
		// consultada equal to "S".
		if (fuenteConsultada == false)
		{ 
				JOptionPane.showMessageDialog(null,"Por favor recuerde seleccionar por lo menos una fuente","Alerta",JOptionPane.ERROR_MESSAGE);
				return false;
		}
	
				return super.validar();	
	}

	/**
	 * Linear scan of the pending-edit keys, comparing each as a string for exact equality.
	 */
	private boolean isRegistroModificado(String com)
	{
		Enumeration e = registrosModificados.keys();
		String key = null;
		while (e.hasMoreElements()) {
			key = (String) e.nextElement();
			if (key.compareTo(com) == 0)
			{
				return true;
			}
		}
		return false;
	}
}
