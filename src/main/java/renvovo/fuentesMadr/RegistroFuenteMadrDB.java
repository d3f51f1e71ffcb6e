/*
 * Row of PRY_FUENTESMADR linking the current project to one source option from FD_VALORES, with
 * its consulted flag and, for the "OTRAS" option, a user-entered web site. It also writes itself
 * as an XML fragment.
 */
package renvovo.fuentesMadr;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;

import java.io.BufferedWriter;
import java.io.IOException;

import ralvoto.SbRegistroDependeHSQLDB;

public class RegistroFuenteMadrDB extends SbRegistroDependeHSQLDB
{
	
	public Integer ID;
	public String fuenteid;
	public String consultada;
	/**
	 * The project id is captured when the record is built, not when it is saved.
	 */
	public Integer proyectoId = Inicial.getProyectoId();
	public String descripcion;		       

	public RegistroFuenteMadrDB() 
	{
		setNombreSecuencia("SEQ_PRY_FUENTESMADR");
		setNombreTabla("PRY_FUENTESMADR");
	}

	public String getId()
	{
		return ID.toString();
	}
	
	public void setId(String id)
	{
		ID= new Integer(id);
	}
	
	public String getCampoDependeID()
	{
		return fuenteid.toString();
	}
	
	public void setCampoDependeID(Integer cdID)
	{
		fuenteid= cdID.toString();
	}
	
	public void setCampoDepende(String cd)
	{
		
	}
		
	public String getDescripcion()
	{
		
		Object[] campos1={"institucion_id", "VALOR_DEFINICION_ID"};
		Object[] valores1={Formulario2004.getInstitucionId(), fuenteid};
		return MetodosStaticos.nombreRegistroBD( campos1, valores1, "DESCRIPCION_VALOR_DEFINICION", "FD_VALORES" );
	}
		
	/**
	 * Writes one FUENTE_MADR element, where ini is this record's position and fin the last
	 * position. With three records and fin 3, the record at ini 1 opens FUENTES_MADR and the one
	 * at ini 3 closes it. Returns the incoming error flag, set to true if a write fails or a null
	 * raises NullPointerException.
	 */
	public boolean getBloqueXML(BufferedWriter aux,  int ini, int fin,boolean error) 
	{
		try
		{
			if(ini== 1)
				aux.write(MetodosStaticos.printElementoPadreOpen(3,"FUENTES_MADR"));
			
			aux.write(MetodosStaticos.printElementoPadreOpen(4, "FUENTE_MADR"));
			aux.write(MetodosStaticos.printElementoSencillo(5,"FUENTE_MADR_ID", ID,false));
			if ( fuenteid!=null && fuenteid.compareTo("")!=0 ){
			Object[] camposF = {"valor_definicion_id"};
			Object[] valoresF = {fuenteid};
			String nombreFuente = MetodosStaticos.nombreRegistroBD( camposF, valoresF, "DESCRIPCION_VALOR_DEFINICION", "FD_VALORES" );		
			aux.write(MetodosStaticos.printElementoSencillo(5,"TIPO_FUENTE_ID", fuenteid,false));
			aux.write(MetodosStaticos.printElementoSencillo(5,"NOMBRE_FUENTE", nombreFuente,false));

			// For "OTRAS" the site is the user's descripcion; for other sources it is the LIMITE
			// column of the same FD_VALORES row.
			if (nombreFuente.toUpperCase().compareTo("OTRAS")==0)
			{
				aux.write(MetodosStaticos.printElementoSencillo(5,"SITIO_WEB_FUENTE", descripcion,false));	
			}
			else
			{
				aux.write(MetodosStaticos.printElementoSencillo(5,"SITIO_WEB_FUENTE", MetodosStaticos.nombreRegistroBD( camposF, valoresF, "LIMITE", "FD_VALORES" ),false));
			}
			}
			aux.write(MetodosStaticos.printElementoPadreClose(4, "FUENTE_MADR"));
			if(ini==fin)
				aux.write(MetodosStaticos.printElementoPadreClose(3,"FUENTES_MADR"));
		} 
		catch (IOException e1) 
		{
			e1.printStackTrace();
			error = true;
		}	
		catch(NullPointerException e)
		{
			error = true;
			e.printStackTrace();
		}
		
		return error;
	}

}
