/*
 * Opens the project's sources window only after the project has a non-empty "state of the art"
 * description; otherwise it shows an alert instead. On opening it builds a five-row block over
 * PRY_FUENTESMADR. It then inserts rows for the institution's FUENTECONS options that the block
 * does not already contain, and reloads the block. Closing goes through validarFuente, so the
 * window stays open until at least one source is marked consulted.
 */
package renvovo.fuentesMadr;

import conexion.ConexionHsqldb;
import conexion.ConexionHsqldbException;
import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;
import renvovo.PanelCabeceraProyecto;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import ralvoto.SbBloqueTabular;
import ralvoto.SbForma;
import ralvoto.SbPanelContenido;

public class FuenteMadr extends SbForma implements ItemListener{

	private SbBloqueTabular fuentes = null;
	
	private PanelCabeceraProyecto cab = null;
	
	public FuenteMadr(String nombre)
	{
		super(nombre);
		try 
		{
			sbInit(nombre);
		} 
		catch (Exception e) 
		{
			 e.printStackTrace();
		}
	}
	
	private void sbInit(String nombre)
	{
		cab = new PanelCabeceraProyecto();
		if(estadoDelArteLleno())
		{
			setPanelContenido(new SbPanelContenido());
			
			fuentes = new BloqueFuenteMadr("PRY_FUENTESMADR",new RegistroFuenteMadrDB(),new TituloFuenteMADR());
			fuentes.addRegistroVisual(new RegistroVisualFuenteMadr());
			fuentes.addRegistroVisual(new RegistroVisualFuenteMadr());
			fuentes.addRegistroVisual(new RegistroVisualFuenteMadr());
			fuentes.addRegistroVisual(new RegistroVisualFuenteMadr());
			fuentes.addRegistroVisual(new RegistroVisualFuenteMadr());

			addEncabezado(cab);
			addBloque(fuentes);
				
			addDefaultActions();
		
			// Indexes shift after the first removal, so remove(6) drops the button that was
			// originally at index 7.
			getBarraHerramientas().remove(0);
			getBarraHerramientas().remove(6);
			
			setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"proyectos"+System.getProperty("file.separator")+"fuentes_bibliogr_ficas.htm");
			setMensajeEstado("Fuentes");
			setTitle("Fuentes");	
			setSize(new Dimension(690,375));
			setResizable(false);
			mostrar();
			
	
			Object[] vals = {Inicial.getProyectoId()};
			Object[] noms = {"proyectoid"};
			
			// The first query loads existing rows before cargarValores checks
			// fuentes.contieneDepende; the second reloads the block after the inserts.
			fuentes.consultar(noms,vals);
			Object[] campos = {"INSTITUCION_ID", "TIPO_DEFINICION"};
			// The type value carries its own single quotes, while the institution id does not.
			Object[] valores = { Formulario2004.getInstitucionId(),"'FUENTECONS'" }; 
			cargarValores(new RegistroFuenteMadrDB(),campos,valores,"VALOR_DEFINICION_ID");
			fuentes.consultar(noms,vals);
			fuentes.cargar();							
		}
		else
		{
			JOptionPane.showMessageDialog(null,"Primero debe llenar en descripciones el estado del arte.","Alerta",JOptionPane.ERROR_MESSAGE);
		}
	}
	
	public void itemStateChanged(ItemEvent e) {
		
	}
	public void actionPerformed(ActionEvent evento) 
	{			
	}
	
	/**
	 * Returns true at the first PRY_DESCRIPCIONES row of the project whose DESCRIPCION is
	 * non-empty and whose type name, looked up in FD_DESCRIPCIONES for the institution, contains
	 * "ESTADO DEL ARTE" in any case. No matching row, or a query error, gives false.
	 */
	public boolean estadoDelArteLleno()
	{
		Object[] campos = {"PROYECTOID"};
		Object[] valores = {Inicial.getProyectoId()};
		ResultSet resultado = null;
		try 
		{
			resultado = ConexionHsqldbFD.conexion_2.getResultadoConsulta("PRY_DESCRIPCIONES","*",valores,campos,null);
			String tipoDescripcion = null;
			while(resultado.next())
			{
				Integer tipoDesc=null;
				// An empty or missing type id leaves tipoDesc null, and that null is passed as the
				// lookup value.
				if (resultado.getObject("TIPODESCRIPCIONID") !=null && resultado.getObject("TIPODESCRIPCIONID").toString().compareTo("")!=0)
				{
				 tipoDesc = new Integer(resultado.getObject("TIPODESCRIPCIONID").toString());
				}
				Object[] campos1={"institucion_id", "CONFIGURACION_DESCRIPCION_ID"};
				Object[] valores1={Formulario2004.getInstitucionId(), tipoDesc};
	 			tipoDescripcion = MetodosStaticos.nombreRegistroBD( campos1, valores1, "TIPO_DESCRIPCION", "FD_DESCRIPCIONES" );		
				tipoDescripcion = tipoDescripcion.toUpperCase();
				if(resultado.getObject("DESCRIPCION") != null && 
				   resultado.getObject("DESCRIPCION").toString().compareTo("") != 0 && (tipoDescripcion.indexOf("ESTADO DEL ARTE") >= 0))
				{
					resultado.close();
					resultado = null;					
					return true;
				}
				
			}		
			resultado.close();
		} 
		catch (ConexionHsqldbException e) 
		{
			e.printStackTrace();
			return false;
		} 
		catch (SQLException e)
		{
			e.printStackTrace();
			return false;
		}
		return false;
	}
	
/**
 * Reads FD_VALORES on the main connection in orden order. For each row whose fourth column is not
 * null and whose second column (the value id) is not already reported by fuentes.contieneDepende,
 * it inserts a PRY_FUENTESMADR row keyed from SEQ_ plus the block name through conexion_2. The
 * same registroDepende object is reused, so only its id and depende id change between inserts.
 */
public void cargarValores(RegistroFuenteMadrDB registroDepende,Object[] campos, Object[] valores,String orden)
	{
		ResultSet resultado = null;
		try {
			resultado = ConexionHsqldb.conexion.getResultadoConsulta("FD_VALORES",valores,campos,orden);
			while(resultado.next())
			{
				if(resultado.getObject(4) != null && !fuentes.contieneDepende(resultado.getObject(2).toString()))
				{
					registroDepende.setCampoDependeID(new Integer(resultado.getObject(2).toString()));
					String key = ConexionHsqldbFD.conexion_2.nextKey("SEQ_"+fuentes.getName());
					
					registroDepende.setId(key);
					ConexionHsqldbFD.conexion_2.insertar(registroDepende,key);
				}
			}
			resultado.close();
			resultado = null;
		} catch (SQLException e) {e.printStackTrace();	}

	}
	public void salir ()
	{
		if (((BloqueFuenteMadr)fuentes).validarFuente())
		{
			super.salir();
			
		}
		
	}
}
