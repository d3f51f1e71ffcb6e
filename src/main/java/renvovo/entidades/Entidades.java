/*
 * Shows the entity records of the current institution and, on exit, copies each entity's
 * description onto the title of every project linked to it. The constructor builds one block from
 * a data record and a visual record, sets help, title and size, shows the form, and then queries
 * the block by institution id. salir runs the title sync only when esCampoOculto reports field
 * C.020.010, then hands over to the parent exit.
 */
package renvovo.entidades;

import conexion.ConexionHsqldbException;
import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import ralvoto.SbForma;

/**
 *       Clase que despliega la descripción de las entidades.
 */
public class Entidades extends SbForma
{

	/**
	 *     Crea un nuevo formulario de entidades.
	 */
	public Entidades(String nombre)
	{
		super(nombre);
		try
		{
			// Any exception while building the form is printed and swallowed, so the constructor
			// still returns a form that may be only partly built.
			sbInit(nombre);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 *     Crea todos los componentes.
	 */
	private void sbInit(String nombre)
	{

		SbBloqueEntidades entidad =
			new SbBloqueEntidades("PRY_ENTIDADES", new RegistroEntidadDB());
		RegistroVisualEntidad registroVisual = new RegistroVisualEntidad();
		registroVisual.setPadre(this);
		entidad.setRegistroVisual(registroVisual);
		addBloque(entidad);
		addDefaultActions();
		setArchivoAyuda(
			Formulario2004.RUTAARCHIVOSHLP
				+ "entidad"
				+ System.getProperty("file.separator")
				+ "entidad_generalidades.htm");
		setMensajeEstado("Información de las entidades");
		setTitle("Información de las entidades");
		setSize(new Dimension(810, 410));
		setResizable(false);
		mostrar();
		// The block loads only rows whose institucionId matches the current institution.
		Object campos[] =
			{ "institucionId" };
		Object valores[] = { Formulario2004.getInstitucionId()};
		entidad.consultar(campos, valores);

	}

	public void actionPerformed(ActionEvent evento)
	{

	}

	public void salir()
	{
		if (MetodosStaticos.esCampoOculto("C.020.010"))
		{

			ResultSet resultado = null;

			try
			{
				resultado =
					ConexionHsqldbFD.conexion_2
						.getResultadoConsultaSentencia(
						"Select  e.id,e.descripcion, p.entidad ,p.descripcion titulo,p.id idProyecto"
							+ " From pry_entidades e, pry_proyectos p"
							+ " where e.id=p.entidad");
				while (resultado.next())
				{

					// Rows where either text is null are skipped, so a null description never
					// overwrites a title.
					if (!(resultado.getObject("descripcion") == null || resultado
						.getObject("titulo")
						== null))
					{
						// The comparison is an exact, case-sensitive match: "Acme" against "ACME"
						// still triggers an update.
						if (resultado
							.getObject("descripcion")
							.toString()
							.compareTo(resultado.getObject("titulo").toString())
							!= 0)
						{
							actualizarTitulo(
								resultado.getObject("descripcion").toString(),
								resultado.getObject("idProyecto").toString());
						}
					}
				}
				resultado.close();
			}
			catch (ConexionHsqldbException e)
			{
				e.printStackTrace();
			}
			catch (SQLException e)
			{
				e.printStackTrace();
			}

		}
		// Both exceptions are caught above, so the parent exit runs even if the sync query fails.
		super.salir();
	}

	private void actualizarTitulo(String descripcion, String idPry)
	{
		PreparedStatement updateQuery = null;

		try
		{
			updateQuery =
				ConexionHsqldbFD
					.conexion_2
					.getConexionHSQLDB()
					.prepareStatement(
					"UPDATE PRY_PROYECTOS SET DESCRIPCION=? WHERE ID=?");
			updateQuery.setObject(1, descripcion);
			updateQuery.setObject(2, idPry);
			updateQuery.executeUpdate();
			updateQuery.close();
			// Data is reloaded after each updated project, once per changed title.
			Inicial.cargarDatos();
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}

		// This line also runs after the catch, so the message prints whether or not the update
		// succeeded.
		System.out.println(
			"****+----*/*-/-*/*-/-* se Actualizo el título del Proyecto"
				+ descripcion
				+ " "
				+ idPry);

	}
}
