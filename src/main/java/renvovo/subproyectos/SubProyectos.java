/*
 * Form for a project's subprojects (titled Acciones de Aprendizaje), plus the upkeep of the shared
 * Inicial.subProyecto combo when the form closes. sbInit builds the tabular block only if the
 * current project has a positive entity, and otherwise shows an error dialog. On exit, salir first
 * runs asignarProponentes, which inserts any missing role-entity rows. It then reloads the combo
 * from PRY_SUBPROYECTOS and restores the earlier selection, or hides the combo when nothing is
 * left selected. The static actionListener is shared by every instance and is re-attached to the
 * combo on each exit.
 */
package renvovo.subproyectos;

import conexion.ConexionHsqldbException;
import conexion.ConexionHsqldbFD;

import renvovo.Formulario2004;
import renvovo.Inicial;
import renvovo.MetodosStaticos;
import renvovo.PanelCabeceraProyecto;
import renvovo.proyecto.RegistroProyectoDB;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.swing.JOptionPane;

import ralvoto.SbBloque;
import ralvoto.SbForma;

public class SubProyectos extends SbForma implements ActionListener
{

    public SubProyectos(String nombre)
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

    public void salir()
    {
	super.salir();
	// Removing before adding keeps repeated exits from stacking a second registration of the same
	// static listener.
	Inicial.subProyecto.removeActionListener(actionListener);
	Inicial.subProyecto.addActionListener(actionListener);
	asignarProponentes();
	if (Inicial.getProyectoId()!=null)
	{
	    // Selects the current subproject by the description looked up from its ID before the
	    // reload, so obj captures that choice.
	    Inicial.subProyecto.setSelectedItem(obtenerSubProyectoActual());

	    Object obj = Inicial.subProyecto.getSelectedItem();

	    Object [] valores2 = {Inicial.getProyectoId()};
	    String [] campos2 = {"proyectoId"};
	    // The reload lists only rows whose proyectoId matches, shown by DESCRIPCION.
	    Inicial.subProyecto.cargarComboArchivoSub("PRY_SUBPROYECTOS",campos2 , valores2, "DESCRIPCION");
	    // An index of -1 means nothing is selected after the reload, so the combo and its label
	    // are hidden.
	    if (Inicial.subProyecto.getSelectedIndex()==-1)
	    {
		//revisar este caso, a ver que se hace
		Inicial.subProyecto.setVisible(false);
		Inicial.labelSubProyecto.setVisible(false);
	    }
	    else
	    {
		// Both branches show the combo and append the same entry; only a captured selection is
		// restored.
		if (obj!=null)
		{
		    Inicial.subProyecto.setVisible(true);
		    Inicial.labelSubProyecto.setVisible(true);
		    Inicial.subProyecto.setSelectedItem(obj);
		    // The key "-1" marks this entry as project-level information rather than a real
		    // subproject ID.
		    Inicial.subProyecto.addElemento("VER INFORMACION DEL PROYECTO", "-1");
		}
		else
		{
		    Inicial.subProyecto.setVisible(true);
		    Inicial.labelSubProyecto.setVisible(true);
		    Inicial.subProyecto.addElemento("VER INFORMACION DEL PROYECTO", "-1");
		}

	    }


	}


    }

    /**
     * Looks up the row matching both the combo's current ID and the project id, and returns its
     * DESCRIPCION. It returns null when no row matches or the query throws SQLException.
     */
    private Object obtenerSubProyectoActual()
    {
	ResultSet resultado = null;
	String descripcion = "";
	try
	{
	    Object [] vals = {Inicial.subProyecto.getActualID(),Inicial.getProyectoId()};
	    Object [] noms = {"ID","proyectoId"};
	    resultado = ConexionHsqldbFD.conexion_2.getResultadoConsulta("PRY_SUBPROYECTOS",vals,noms);

	    if (resultado.next())
	    {
		descripcion = resultado.getObject("DESCRIPCION").toString();
		resultado.close();
		return descripcion;
	    }
	    else
	    {
		resultado.close();
		resultado = null;
	    }
	}
	catch (SQLException e)
	{
	    e.printStackTrace();
	}
	return null;
    }



    private void sbInit(String nombre)
    {
	RegistroProyectoDB proyecto = Inicial.getProyectoActual();

	// A null or non-positive entity skips building the form entirely, so mostrar is never called.
	if (proyecto.entidad!=null&&proyecto.entidad.intValue()>0)
	{
	    RegistroVisualSubProyecto registroVisual = new RegistroVisualSubProyecto();
	    registroVisual.setPadre(this);
	    SbBloque subproyecto = new SbBloqueTabularSubProy("PRY_SUBPROYECTOS",new RegistroSubProyectoDB());

	    subproyecto.setRegistroVisual(registroVisual);
	    registroVisual.setPadre(this);


	    addEncabezado(new PanelCabeceraProyecto());


	    addBloque(subproyecto);


	    addDefaultActions();
	    setArchivoAyuda(Formulario2004.RUTAARCHIVOSHLP+"acciones_de_aprendizaje"+System.getProperty("file.separator")+"acciones_de_aprendizaje.htm");
	    setMensajeEstado("Acciones de Aprendizaje del Proyecto");
	    setTitle("Acciones de Aprendizaje");
	    setSize(new Dimension(800,530));
	    this.setResizable(true);

	    // The block is queried for the subproject currently chosen in the combo within the current
	    // project.
	    Object [] vals = {Inicial.subProyecto.getActualID(),Inicial.getProyectoId()};
	    Object [] noms = {"ID","proyectoId"};
	    subproyecto.consultar(noms,vals,"DESCRIPCION");
	    mostrar();
	}
	else
	{
	    JOptionPane.showMessageDialog(null, "Primero debe asignar una entidad proponente al Proyecto.\n"
				       , "Alerta",JOptionPane.ERROR_MESSAGE);
	}
    }

    /**
     * Only prints the selected item and its position; being static, one instance serves every
     * form.
     */
    static ActionListener actionListener = new ActionListener()
    {
	public void actionPerformed(ActionEvent actionEvent)
	{
	    System.out.println("Selected: " + Inicial.subProyecto.getSelectedItem());
	    System.out.println(", Position: " + Inicial.subProyecto.getSelectedIndex());
	}
    };

    /**
     * Walks every subproject of the project, ordered by DESCRIPCION. For each one, it inserts a
     * PRY_ROLES_ENTIDADES row for the project's entity unless one already exists. Example: with
     * three subprojects, one of them already linked, two rows are inserted, each taking a new key
     * from SEQ_PRY_ROLES_ENTIDADES.
     */
    private void asignarProponentes()
    {
	Object [] valores = {Inicial.getProyectoId()};
	Object [] campos = {"proyectoId"};

	Integer entidadRepresentante = Inicial.getProyectoActual().entidad;
	String rol = MetodosStaticos.nombreEntidad(entidadRepresentante,"ROL_ENTIDAD");

	ResultSet resultado = null;
	try
	{
	    resultado = ConexionHsqldbFD.conexion_2.getResultadoConsultaOrdenado("PRY_SUBPROYECTOS",valores, campos,"DESCRIPCION");
	    while (resultado.next())
	    {
		boolean existe = false;
		String subProyectoActual = resultado.getObject("ID").toString();
		// If the entity is null or the ID is empty, no lookup is made, existe stays false, and an
		// insert is still attempted.
		if ((entidadRepresentante!=null&&subProyectoActual!=null)&&subProyectoActual.compareTo("")!=0)
		{
		    Object [] val = {entidadRepresentante,Inicial.getProyectoId(),subProyectoActual};
		    Object [] camp = {"entidad","proyectoId","subProyectoId"};
		    existe = ConexionHsqldbFD.conexion_2.existeEnTabla("PRY_ROLES_ENTIDADES",val,camp);
		}

		// No row is inserted when the entity's role name is null or empty.
		if (!existe&&(rol!=null&&rol.compareTo("")!=0))
		{
		    //obtengo el id
		    String nextKey= ConexionHsqldbFD.conexion_2.nextKey("SEQ_PRY_ROLES_ENTIDADES");
		    PreparedStatement insertQuery = ConexionHsqldbFD.conexion_2.getConexionHSQLDB().prepareStatement("INSERT INTO PRY_ROLES_ENTIDADES(ID,ENTIDAD,ROLE,PROYECTOID,SUBPROYECTOID,DESCRIPCIONROL,PRESUPUESTO,PRINCIPAL) VALUES(?,?,?,?,?,?,?,?)");
		    insertQuery.setObject(1,nextKey);
		    insertQuery.setObject(2,entidadRepresentante);
		    insertQuery.setObject(3,rol);
		    insertQuery.setObject(4,Inicial.getProyectoId());
		    insertQuery.setObject(5,subProyectoActual);
		    Object [] valores2 = {rol};
		    Object [] campos2 = {"valor_definicion_id"};
		    // The role description comes from FD_VALORES, using the role as valor_definicion_id.
		    insertQuery.setObject(6,MetodosStaticos.nombreRegistroBD(campos2,valores2,"descripcion_valor_definicion","FD_VALORES"));
		    // Both PRESUPUESTO and PRINCIPAL are stored as "S".
		    insertQuery.setObject(7,"S");
		    insertQuery.setObject(8,"S");

		    insertQuery.executeUpdate();
		    insertQuery.close();
		}
	    }

	    resultado.close();
	    resultado = null;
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

    public void actionPerformed(ActionEvent evento)
    {
    }

}
