/*
 * Source record whose id is productoId as text and whose description is codigo_grupo;
 * institucionId is read from Formulario2004 when the object is built.
 */
package renvovo.fuentesMadr;

import renvovo.Formulario2004;

import ralvoto.SbRegistro;

public class RegistroFuenteMadr extends SbRegistro
{
	public String codigo_grupo;	
	public String nombre_grupo;
	public Integer entidadId;
	public Integer productoId;
	public Integer institucionId = Formulario2004.getInstitucionId();
	public String consultada;
	
	public String getId()
	{
		return productoId.toString();
	}
	
	public void setId(String id)
	{
		productoId = new Integer(id);
	}
	
	public String getDescripcion()
	{
		return codigo_grupo;
	}
	
     
}
